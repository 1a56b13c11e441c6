package net.galderex.blitz;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * Started by ANRUtil.triggerANR: it holds the main thread past Android's service timeout (20 s for
 * an app in the foreground, 200 s in the background), so the app stops responding.
 */
public class ANRService extends Service {
	private static final long BLOCK_MILLIS = 210_000;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SystemClock.sleep(BLOCK_MILLIS);
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
