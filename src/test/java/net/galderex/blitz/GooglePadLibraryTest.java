/*
 * Checks the asset-pack library against a temporary store under Robolectric: each pack is a folder
 * holding assets/<name>.bin, and the store's path goes in the assetpacks.store property. Results
 * are read through GetStatus, GetAllAssetPacksInfo and the confirmation-dialog status. Fetches
 * finish off the main thread, so await polls for them.
 */
package net.galderex.blitz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class GooglePadLibraryTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    private GooglePadLibrary pad;

    @Before
    public void setUp() throws IOException {
        // Two packs of 3,000,000 and 1,000,000 bytes; the "missing" pack asked for below has no
        // folder.
        pack("levels", 3_000_000);
        pack("music", 1_000_000);
        System.setProperty("assetpacks.store", store.getRoot().getPath());
        pad = new GooglePadLibrary(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private void pack(String name, long size) throws IOException {
        File assets = new File(store.getRoot(), name + "/assets");
        assets.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(assets, name + ".bin"), "rw")) {
            file.setLength(size);
        }
    }

    /**
     * Asks for a third pack, "missing", that has no folder, and idles so the result is in place.
     */
    private void initialize() {
        pad.Initialize(new String[] {"levels", "music", "missing"});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GooglePadLibrary.AssetPackInfo info(String name) {
        for (GooglePadLibrary.AssetPackInfo info : pad.GetAllAssetPacksInfo()) {
            if (info.name.equals(name)) return info;
        }
        return null;
    }

    /** Polls until the pack reaches the status, as the engine does. */
    private GooglePadLibrary.AssetPackInfo await(String name, int status) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, before the assertion fails.
        for (int i = 0; i < 500 && info(name).status != status; i++) Thread.sleep(10);
        assertEquals(status, info(name).status);
        return info(name);
    }

    @Test
    public void initialize_givesEachPacksState_andIgnoresARepeat() {
        // Before Initialize there is no info at all, not an empty array.
        assertNull(pad.GetAllAssetPacksInfo());
        initialize();

        // After it: status 2, one entry per name asked for, a present pack at status 8 with its
        // size and no path, and error -2 for the absent one.
        assertEquals(2, pad.GetStatus());
        assertEquals(3, pad.GetAllAssetPacksInfo().length);
        assertEquals(8, info("levels").status);
        assertEquals(3_000_000, info("levels").totalBytesToDownload);
        assertNull(info("levels").path);
        assertEquals(-2, info("missing").errorCode);

        // A second Initialize against a store that doesn't exist still leaves status 2, so the
        // repeat does nothing.
        System.setProperty("assetpacks.store", new File(store.getRoot(), "gone").getPath());
        initialize();
        assertEquals(2, pad.GetStatus());
    }

    @Test
    public void initialize_failsWithoutAStore() {
        // Set after construction yet still used, so the store is read at Initialize; without one
        // the status is 3 and there is no info.
        System.setProperty("assetpacks.store", new File(store.getRoot(), "gone").getPath());
        initialize();
        assertEquals(3, pad.GetStatus());
        assertNull(pad.GetAllAssetPacksInfo());
    }

    @Test
    public void fetch_thenRemove_showInTheInfo() throws InterruptedException {
        initialize();
        // The absent pack goes to status 5 and keeps error -2, while the real one is fetched in
        // full, with its file under assetsPath.
        pad.FetchAssetPacks(new String[] {"levels", "missing"});

        GooglePadLibrary.AssetPackInfo levels = await("levels", 4);
        assertEquals(3_000_000, levels.bytesDownloaded);
        assertEquals(100, levels.transferProgressPercentage);
        assertEquals(0, levels.packStorageMethod);
        assertEquals(3_000_000, new File(levels.assetsPath, "levels.bin").length());
        assertEquals(5, info("missing").status);
        assertEquals(-2, info("missing").errorCode);

        // Removing returns the pack to status 8 with no path and deletes its folder.
        pad.RemoveAssetPack("levels");
        assertEquals(8, info("levels").status);
        assertNull(info("levels").path);
        assertTrue(!new File(levels.path).exists());
    }

    @Test
    public void cancel_stopsAFetchThatHasNotCompleted() throws InterruptedException {
        initialize();
        pad.FetchAssetPacks(new String[] {"levels", "music"});
        // Cancelled right after its fetch starts, music ends at status 6 with no path, while
        // levels still finishes.
        pad.CancelAssetPacks(new String[] {"music"});

        await("levels", 4);
        assertEquals(6, await("music", 6).status);
        assertNull(info("music").path);
    }

    @Test
    public void confirmationDialog_waitsThenTakesTheButtonsAnswer() {
        assertEquals(0, pad.GetConfirmationDialogStatus());
        // The dialog status is 0 before any dialog, 2 while one is shown, then 3 after the
        // positive button and 4 after the negative one.
        pad.ShowConfirmationDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pad.GetConfirmationDialogStatus());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pad.GetConfirmationDialogStatus());

        pad.ShowConfirmationDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pad.GetConfirmationDialogStatus());
    }

    @Test
    public void deinitialize_resetsTheStatusAndTheInfo() {
        initialize();
        // Deinitialize returns the status to 0 and drops the info.
        pad.Deinitialize();
        assertEquals(0, pad.GetStatus());
        assertNull(pad.GetAllAssetPacksInfo());
    }
}
