/*
 * Runs the app's platform-facing code end to end under Robolectric and prints what each part
 * returns, asserting nothing. In turn it walks the consent banner to an accept, hands consent to
 * the analytics SDK, fetches an asset pack from a temporary store, fires the expansion-file
 * download alarm, starts the blocking service, and drives the TV filter dialog and purposes list.
 * Each step idles the main looper or polls in a bounded loop, since the analytics calls and the
 * pack fetch finish on other threads.
 */
package net.galderex.blitz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonConfig;
import com.lansano.otpublishers.headless.UI.UIProperty.TextConfig;
import com.lansano.otpublishers.headless.UI.UIProperty.TvStyleProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyConfig;
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeItemsAdapter;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvVendorListFilterFragment;

import net.galderex.medusa.test2.AlarmReceiver;
import net.galderex.medusa.test2.OBBDownloaderService;
import net.galderex.wot.blitz.plugins.cmp.CMPNativeActivity;
import net.galderex.wot.blitz.plugins.cmp.CMPProvider;
import net.galderex.wot.blitz.plugins.cmp.ShadowCMPProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

/** The start: does the engine's part under Robolectric, through the app's own classes, and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "net.galderex.wot.blitz.plugins.cmp", shadows = ShadowCMPProvider.class)
public class Example {
    /**
     * Holds the pack files; JUnit deletes the folder after the test.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Asks the plugin to show the banner; Robolectric only records the started activity, so
        // the test builds it from that intent itself.
        CMPProvider.presentPrivacyOptionsIfRequired(host, 1);
        Intent bannerIntent = shadowOf(host).getNextStartedActivity();
        System.out.println("consent: started " + bannerIntent.getComponent().getClassName());
        CMPNativeActivity banner = Robolectric.buildActivity(CMPNativeActivity.class, bannerIntent).setup().get();
        ArrayList<View> accept = new ArrayList<>();
        // Finds the accept button by its text anywhere in the banner's window.
        banner.getWindow().getDecorView().findViewsWithText(accept, "Accept all", View.FIND_VIEWS_WITH_TEXT);
        accept.get(0).performClick();
        idle();
        // ShadowCMPProvider.calls holds what the shadow recorded of the engine callbacks.
        System.out.println("consent: engine callbacks (dialog/state/button) " + ShadowCMPProvider.calls + ", banner finishing " + banner.isFinishing());
        System.out.println("consent: isConsented " + CMPProvider.isConsented() + ", sdk status " + CMPProvider.getOTSdkStatus()
                + ", for an SDK " + CMPProvider.getOTConsentStatusForSDK("ads") + ", ad id " + CMPProvider.getAdIdConsentStatus()
                + ", ad storage " + CMPProvider.getGCMStatusForAdStorage() + ", ad user data " + CMPProvider.getGCMStatusForAdUserData()
                + ", ad personalization " + CMPProvider.getGCMStatusForAdPersonalization() + ", analytics storage " + CMPProvider.getGCMStatusForAnalyticsStorage());
        // Lets Log.isLoggable pass for the FA tag at every level, before the calls that log under
        // it.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        CMPProvider.setupFirebaseAnalytics(host, true);
        // The analytics SDK takes the calls on its own threads and logs each one under "FA".
        String[] handed = {"Setting storage consent", "Setting DMA consent", "Setting user property(FE): non_personalized_ads", "Setting app measurement enabled"};
        // Waits at most 1000 rounds of 10 ms, about 10 s, until every expected message appears
        // somewhere in the tag's logs.
        for (int i = 0; i < 1000 && !Arrays.stream(handed).allMatch(ShadowLog.getLogsForTag("FA").toString()::contains); i++) {
            Thread.sleep(10);
        }
        // Prints just the log lines that begin with one of the expected messages.
        ShadowLog.getLogsForTag("FA").stream().filter(log -> Arrays.stream(handed).anyMatch(log.msg::startsWith)).forEach(log -> System.out.println("analytics: " + log.msg));

        // A pack is a folder named after it under the store, holding assets/<name>.bin; a
        // 1,000,000-byte file gives the fetch something of known size.
        File packFile = new File(store.getRoot(), "levels/assets/levels.bin");
        packFile.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(packFile, "rw")) {
            file.setLength(1_000_000);
        }
        // The property is read when Initialize runs, so it is set before that call.
        System.setProperty("assetpacks.store", store.getRoot().getPath());
        GooglePadLibrary pad = new GooglePadLibrary(host);
        pad.Initialize(new String[] {"levels"});
        // Lets the main-looper work that Initialize posts run before the fetch starts.
        idle();
        pad.FetchAssetPacks(new String[] {"levels"});
        // Polls at most 500 rounds of 10 ms, about 5 s, for status 4, the one a finished fetch
        // reaches.
        for (int i = 0; i < 500 && pad.GetAllAssetPacksInfo()[0].status != 4; i++) Thread.sleep(10);
        GooglePadLibrary.AssetPackInfo info = pad.GetAllAssetPacksInfo()[0];
        System.out.println("asset packs: status " + pad.GetStatus() + "; " + info.name + " status " + info.status + ", " + info.bytesDownloaded
                + "/" + info.totalBytesToDownload + " bytes, " + info.transferProgressPercentage + "%, error " + info.errorCode
                + ", storage " + info.packStorageMethod + ", assets at " + info.assetsPath);

        // The alarm starts the download service; Robolectric only records that, so the service is
        // built and given one start command here.
        new AlarmReceiver().onReceive(app, new Intent());
        Intent download = shadowOf(app).getNextStartedService();
        OBBDownloaderService service = Robolectric.buildService(OBBDownloaderService.class, download).create().startCommand(0, 1).get();
        System.out.println("download alarm: started " + download.getComponent().getClassName() + ", ended in state " + service.getState());

        // The service is only recorded and never run, so the main thread is not held.
        ANRUtil.triggerANR(app);
        System.out.println("ANR: started " + shadowOf(app).getNextStartedService().getComponent().getClassName() + " (not run here: it blocks)");

        // The same theme and texts as the TV screen test; the listener prints the selection that
        // apply hands on.
        ButtonConfig buttons = new ButtonConfig("Apply", "#FFFFFF", "#333333", "#000000", "#FFFFFF");
        TvVendorListFilterFragment.Companion.setThemeConfig(new TvStyleProperties("#101010", new TextConfig("#EEEEEE"),
                buttons, "Filters cleared", "Choose purposes", "Clear", new TextConfig("#CCCCCC"), buttons));
        TvVendorListFilterFragment.Companion.setUiProperty(new UIPropertyConfig("Filter vendors", "Purposes", buttons));
        TvVendorListFilterFragment filter = new TvVendorListFilterFragment();
        filter.setListener(filters -> System.out.println("TV filter: listener got " + filters));
        filter.show(host.getSupportFragmentManager(), "filter");
        idle();
        RecyclerView rows = filter.requireView().findViewById(R.id.filterList);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        System.out.println("TV filter: " + ((TextView) filter.requireView().findViewById(R.id.filterTitle)).getText() + ", "
                + rows.getChildCount() + " categories; toggling the second and applying");
        // Checks the second category, then a DPAD_LEFT press on apply hands the selection to the
        // listener.
        rows.getChildAt(1).performClick();
        filter.requireView().findViewById(R.id.btnApply).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        idle();

        RecyclerView purposes = new RecyclerView(host);
        purposes.setLayoutManager(new LinearLayoutManager(host));
        purposes.setAdapter(new PurposeItemsAdapter(TvDataUtils.Companion.getInstance().getCategories(host), "#FFCC00", host, -1, false));
        host.setContentView(purposes);
        purposes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        purposes.layout(0, 0, 1000, 2000);
        for (int i = 0; i < purposes.getChildCount(); i++) {
            TextView row = (TextView) purposes.getChildAt(i);
            // Masks off alpha to print RRGGBB: "#FFCC00" parses to 0xFFFFCC00, printed as #FFCC00.
            System.out.println("TV purposes: " + row.getText() + String.format(" (#%06X)", row.getCurrentTextColor() & 0xFFFFFF));
        }
    }
}
