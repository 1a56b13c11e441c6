/*
 * Stand-in for the asset delivery library's pack location (the library can't be had here; obfuscated
 * names kept).
 */
package com.google.android.play.core.assetpacks;

public final class b_2 {
    private final int storageMethod;
    private final String path;
    private final String assetsPath;

    b_2(int storageMethod, String path, String assetsPath) {
        this.storageMethod = storageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    /** Assets path. */
    public String b() {
        return assetsPath;
    }

    /** Storage method. */
    public int c() {
        return storageMethod;
    }

    /** Path. */
    public String d() {
        return path;
    }
}
