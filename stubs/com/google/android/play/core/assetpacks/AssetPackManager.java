/*
 * Stand-in for the asset delivery library's pack manager (the library can't be had here).
 * FolderAssetPackManager implements it.
 */
package com.google.android.play.core.assetpacks;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface AssetPackManager {
    /** Fetches the packs. */
    void fetch(List<String> packNames);

    /** The location of a completed pack, or null. */
    AssetPackLocation getPackLocation(String packName);

    /** Registers a state listener. */
    void registerListener(AssetPackStateUpdateListener listener);

    /** Removes a pack. */
    void removePack(String packName);

    /** Cancels the fetches that haven't completed. */
    void cancel(List<String> packNames);

    /** The packs' states. */
    Task<AssetPackStates> getPackStates(List<String> packNames);

    /** Asks to download over mobile data: RESULT_OK or RESULT_CANCELED. */
    Task<Integer> showConfirmationDialog(Activity activity);

    /** Unregisters a state listener. */
    void unregisterListener(AssetPackStateUpdateListener listener);
}
