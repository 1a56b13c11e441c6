/*
 * Stand-in for the asset delivery library's pack states (the library can't be had here; obfuscated
 * names kept).
 */
package com.google.android.play.core.assetpacks;

import java.util.Map;

public final class d {
    private final Map<String, AssetPackState> packStates;

    d(Map<String, AssetPackState> packStates) {
        this.packStates = packStates;
    }

    /** Pack name to state. */
    public Map<String, AssetPackState> c() {
        return packStates;
    }
}
