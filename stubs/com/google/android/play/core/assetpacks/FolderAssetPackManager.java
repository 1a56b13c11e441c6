/*
 * Stand-in for the store's asset delivery service (it can't be had here), which
 * AssetPackManagerFactory hands out. A folder on this machine plays the store: the system property "assetpacks.store" names it, and each
 * of its sub-folders is a pack. A fetch copies a pack into the app's storage in the background and
 * reports its states to the registered listeners. Status and error numbers are the library's
 * published constants.
 */
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class FolderAssetPackManager implements AssetPackManager {
    static final int UNKNOWN = 0;
    static final int PENDING = 1;
    static final int DOWNLOADING = 2;
    static final int COMPLETED = 4;
    static final int FAILED = 5;
    static final int CANCELED = 6;
    static final int NOT_INSTALLED = 8;
    static final int NO_ERROR = 0;
    static final int PACK_UNAVAILABLE = -2;
    static final int API_NOT_AVAILABLE = -5;
    static final int NETWORK_ERROR = -6;
    static final int STORAGE_FILES = 0;

    private final File installDir;
    private final ExecutorService downloads = Executors.newSingleThreadExecutor();
    /** The last state reported for each pack. */
    private final Map<String, AssetPackState> reported = new ConcurrentHashMap<>();
    private final Set<String> canceled = ConcurrentHashMap.newKeySet();
    private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();

    FolderAssetPackManager(Context context) {
        installDir = new File(context.getFilesDir(), "assetpacks");
    }

    private static File store() {
        String dir = System.getProperty("assetpacks.store");
        return dir == null ? null : new File(dir);
    }

    private File installed(String packName) {
        return new File(installDir, packName);
    }

    private void report(AssetPackState state) {
        reported.put(state.name(), state);
        for (AssetPackStateUpdateListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }

    private static long size(File file) {
        long size = file.length();
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private AssetPackState state(File store, String packName) {
        AssetPackState last = reported.get(packName);
        File pack = new File(store, packName);
        if (last != null) {
            return last;
        } else if (!pack.isDirectory()) {
            return new AssetPackState(packName, UNKNOWN, PACK_UNAVAILABLE, 0, 0);
        }
        long size = size(pack);
        return installed(packName).isDirectory()
                ? new AssetPackState(packName, COMPLETED, NO_ERROR, size, size)
                : new AssetPackState(packName, NOT_INSTALLED, NO_ERROR, 0, size);
    }

    @Override
    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        TaskCompletionSource<AssetPackStates> result = new TaskCompletionSource<>();
        File store = store();
        if (store == null || !store.isDirectory()) {
            result.setException(new IOException("No asset pack store at " + store + " (error " + API_NOT_AVAILABLE + ")"));
        } else {
            Map<String, AssetPackState> states = new HashMap<>();
            for (String packName : packNames) {
                states.put(packName, state(store, packName));
            }
            result.setResult(new AssetPackStates(states));
        }
        return result.getTask();
    }

    /**
     * Returns nothing, unlike the library's fetch, which returns a Task of the packs' states; here
     * states reach callers only through listeners and getPackStates.
     */
    @Override
    public void fetch(List<String> packNames) {
        File store = store();
        for (String packName : packNames) {
            File pack = store == null ? null : new File(store, packName);
            if (pack == null || !pack.isDirectory()) {
                report(new AssetPackState(packName, FAILED, PACK_UNAVAILABLE, 0, 0));
            } else if (installed(packName).isDirectory()) {
                report(state(store, packName));
            } else {
                canceled.remove(packName);
                long total = size(pack);
                report(new AssetPackState(packName, PENDING, NO_ERROR, 0, total));
                downloads.execute(() -> download(packName, pack, total));
            }
        }
    }

    private void download(String packName, File pack, long total) {
        File part = new File(installDir, packName + ".part");
        delete(part);
        long[] done = {0};
        try {
            if (!copy(packName, pack, part, total, done)) {
                delete(part);
                report(new AssetPackState(packName, CANCELED, NO_ERROR, done[0], total));
            } else if (part.renameTo(installed(packName))) {
                // A finished copy goes straight from DOWNLOADING to COMPLETED, whereas the library
                // reports TRANSFERRING between the two; this class never reports TRANSFERRING.
                report(new AssetPackState(packName, COMPLETED, NO_ERROR, total, total));
            } else {
                throw new IOException("Cannot install " + packName);
            }
        } catch (IOException e) {
            delete(part);
            report(new AssetPackState(packName, FAILED, NETWORK_ERROR, done[0], total));
        }
    }

    /** Copies a file or folder, reporting the bytes done; false once the fetch is canceled. */
    private boolean copy(String packName, File from, File to, long total, long[] done) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            File[] children = from.listFiles();
            for (File child : children == null ? new File[0] : children) {
                if (!copy(packName, child, new File(to, child.getName()), total, done)) {
                    return false;
                }
            }
            return !canceled.contains(packName);
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (canceled.contains(packName)) {
                    return false;
                }
                out.write(buffer, 0, n);
                done[0] += n;
                report(new AssetPackState(packName, DOWNLOADING, NO_ERROR, done[0], total));
            }
        }
        return true;
    }

    @Override
    public AssetPackLocation getPackLocation(String packName) {
        File dir = installed(packName);
        return dir.isDirectory()
                ? new AssetPackLocation(STORAGE_FILES, dir.getPath(), new File(dir, "assets").getPath())
                : null;
    }

    /**
     * Returns nothing, where the library's removePack returns a Task.
     */
    @Override
    public void removePack(String packName) {
        delete(installed(packName));
        reported.remove(packName);
        report(state(store(), packName));
    }

    /**
     * Returns nothing, where the library's cancel returns the packs' states.
     */
    @Override
    public void cancel(List<String> packNames) {
        for (String packName : packNames) {
            AssetPackState last = reported.get(packName);
            if (last != null && (last.status() == PENDING || last.status() == DOWNLOADING)) {
                canceled.add(packName);
            }
        }
    }

    @Override
    public Task<Integer> showConfirmationDialog(Activity activity) {
        TaskCompletionSource<Integer> result = new TaskCompletionSource<>();
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage("Download the game's asset packs over mobile data?")
                .setPositiveButton("Download", (dialog, which) -> result.trySetResult(Activity.RESULT_OK))
                .setNegativeButton("Not now", (dialog, which) -> result.trySetResult(Activity.RESULT_CANCELED))
                .setCancelable(false)
                .show());
        return result.getTask();
    }

    @Override
    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }
}
