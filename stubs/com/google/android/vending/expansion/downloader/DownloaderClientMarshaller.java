/*
 * Stand-in for the expansion-file downloader library's "start the download service if required"
 * (the library can't be had here). A download is required while the app's
 * main expansion file, main.<versionCode>.<package>.obb, is missing from its OBB folder.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public final class DownloaderClientMarshaller {
    private DownloaderClientMarshaller() {
    }

    /** Starts the download service when a download is required, and says whether it did. */
    @SuppressWarnings("deprecation")
    public static boolean startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        File main = new File(context.getObbDir(), "main." + info.versionCode + "." + info.packageName + ".obb");
        if (main.isFile()) {
            return false;
        }
        context.startService(new Intent(context, serviceClass).putExtras(intent));
        return true;
    }
}
