/*
 * Stand-in for the expansion-file downloader library's download service (the library can't be had
 * here). A started download first asks the licensing stand-in, which always refuses, so it ends in
 * STATE_FAILED_UNLICENSED, the library's published state number; it has no download of its own.
 */
package g2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloaderService extends Service {
    public static final int STATE_IDLE = 1;
    public static final int STATE_FAILED_UNLICENSED = 15;

    private int state = STATE_IDLE;

    public int getState() {
        return state;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!LicenseChecker.isLicensed(getPackageName())) {
            state = STATE_FAILED_UNLICENSED;
            Log.w("DownloaderService", "expansion file download refused by the licence check, state " + state);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
