/*
 * Stand-in for the asset delivery library's pack states (the library can't be had here).
 */
package com.google.android.play.core.assetpacks;

import java.util.Map;

public final class AssetPackStates {
    private final Map<String, AssetPackState> packStates;

    AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = packStates;
    }

    /** Pack name to state. */
    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
