/*
 * Stand-in for the asset delivery library's pack location (the library can't be had here).
 */
package com.google.android.play.core.assetpacks;

public final class AssetPackLocation {
    private final int storageMethod;
    private final String path;
    private final String assetsPath;

    AssetPackLocation(int storageMethod, String path, String assetsPath) {
        this.storageMethod = storageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    public String assetsPath() {
        return assetsPath;
    }

    public int packStorageMethod() {
        return storageMethod;
    }

    public String path() {
        return path;
    }
}
