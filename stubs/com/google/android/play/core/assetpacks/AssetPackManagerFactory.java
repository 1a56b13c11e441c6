/*
 * Stand-in for the asset delivery library's manager factory (the library can't be had here).
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new FolderAssetPackManager(context);
    }
}
