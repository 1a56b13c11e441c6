/*
 * Robolectric tests of three start-ups: an alarm receiver starting OBBDownloaderService only while
 * the main expansion file is missing, that service ending in the unlicensed failure state after
 * its first start command, and ANRUtil.triggerANR starting ANRService.
 */
package net.galderex.medusa.test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import net.galderex.blitz.ANRService;
import net.galderex.blitz.ANRUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

import g2.DownloaderService;

@RunWith(RobolectricTestRunner.class)
public class ExpansionFileAndAnrTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void alarm_startsTheDownload_onlyWhileTheMainExpansionFileIsMissing() throws IOException {
        new AlarmReceiver().onReceive(app, new Intent());
        // getNextStartedService removes the intent it returns, so the null check below sees only
        // what the second alarm starts.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OBBDownloaderService.class.getName(), started.getComponent().getClassName());

        ShadowEnvironment.addExternalDir("storage");
        app.getObbDir().mkdirs();
        // Named main.<versionCode>.<package>.obb with 363 as the version code; once it exists the
        // second alarm starts nothing.
        new File(app.getObbDir(), "main.363.net.galderex.medusa.test2.obb").createNewFile();
        new AlarmReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void startedDownload_endsRefusedByTheLicenceCheck() {
        // No flags and start id 1; the state is read once the start command returns.
        OBBDownloaderService service = Robolectric.buildService(OBBDownloaderService.class).create().startCommand(0, 1).get();
        assertEquals(DownloaderService.STATE_FAILED_UNLICENSED, service.getState());
    }

    @Test
    public void triggerANR_startsTheAnrService() {
        ANRUtil.triggerANR(app);
        assertEquals(ANRService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
