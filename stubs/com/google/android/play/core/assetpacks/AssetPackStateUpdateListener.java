/*
 * Stand-in for the asset delivery library's pack state listener (the library can't be had here).
 */
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
