/*
 * Robolectric tests of CMPProvider's consent flow, with ShadowCMPProvider replacing its native
 * callback and collecting each call as "dialog/state/button". Most tests ask the provider to
 * present options for a numbered dialog, build the CMPNativeActivity the host was asked to start,
 * press a labelled button, and check the recorded calls, the IABTCF preference and the consent
 * getters. Others cover a failed start, the analytics hand-off (checked through its log) and
 * reading a boolean from manifest meta-data.
 */
package net.galderex.wot.blitz.plugins.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Instrumenting the plugin package lets ShadowCMPProvider take over CMPProvider's native callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "net.galderex.wot.blitz.plugins.cmp", shadows = ShadowCMPProvider.class)
public class CMPProviderTest {
    private Activity host;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ShadowCMPProvider.reset();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Builds the banner activity that the host was asked to start. */
    private CMPNativeActivity startedBanner() {
        // Each call consumes one start request, so two presents need two calls.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CMPNativeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CMPNativeActivity.class, intent).setup().get();
    }

    /**
     * Clicks the first view in the window showing the label, so a missing label makes get(0)
     * throw; idling the main looper then runs work the click posted.
     */
    private static void press(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Always uses dialog 7, so callers checking later dialogs reset the calls first or skip the
     * two entries it adds.
     */
    private void chooseOnBanner(String label) {
        CMPProvider.presentPrivacyOptionsIfRequired(host, 7);
        CMPNativeActivity banner = startedBanner();
        press(banner, label);
        assertTrue(banner.isFinishing());
    }

    @Test
    public void presentIfRequired_showsBanner_andReportsAcceptAll() {
        chooseOnBanner("Accept all");

        // For dialog 7 the first callback has no button (-1) and the one after the press has
        // button 1; accepting also stores 1 under the advertiser consent mode key.
        assertEquals(Arrays.asList("7/1/-1", "7/2/1"), ShadowCMPProvider.calls);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(host).getInt("IABTCF_EnableAdvertiserConsentMode", -1));
        assertTrue(CMPProvider.isConsented());
        assertEquals(1, CMPProvider.getOTSdkStatus());
        assertEquals(1, CMPProvider.getOTConsentStatusForSDK("any-sdk"));
        assertEquals(1, CMPProvider.getAdIdConsentStatus());
        assertEquals(1, CMPProvider.getGCMStatusForAdStorage());
        assertEquals(1, CMPProvider.getGCMStatusForAnalyticsStorage());
    }

    @Test
    public void presentIfRequired_withStoredChoice_reportsNotRequired_andKeepsAdvertiserValue() throws ReflectiveOperationException {
        PreferenceManager.getDefaultSharedPreferences(host).edit().putInt("IABTCF_EnableAdvertiserConsentMode", 0).apply();
        chooseOnBanner("Reject all");
        // Clears calls and the cached SDK and status, so what follows shows the choice outlives
        // those statics.
        ShadowCMPProvider.reset();

        CMPProvider.presentPrivacyOptionsIfRequired(host, 8);

        // With a choice stored there is one callback with another state and no banner start, and
        // the preference keeps the 0 put at the test's start.
        assertEquals(Arrays.asList("8/3/-1"), ShadowCMPProvider.calls);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(host).getInt("IABTCF_EnableAdvertiserConsentMode", -1));
        assertTrue(CMPProvider.isConsented());
        assertEquals(0, CMPProvider.getOTConsentStatusForSDK("any-sdk"));
        assertEquals(0, CMPProvider.getAdIdConsentStatus());
        assertEquals(0, CMPProvider.getGCMStatusForAdUserData());
        assertEquals(0, CMPProvider.getGCMStatusForAdPersonalization());
    }

    @Test
    public void presentIfRequired_whenStartFails_reportsFailed() {
        Locale locale = Locale.getDefault();
        // Under the root locale the start is expected to fail; the finally restores the previous
        // default even if the call throws.
        Locale.setDefault(Locale.ROOT);
        try {
            CMPProvider.presentPrivacyOptionsIfRequired(host, 9);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(Arrays.asList("9/4/-1"), ShadowCMPProvider.calls);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void presentPrivacyOptions_alwaysShowsBanner_reusingTheSdk() {
        chooseOnBanner("Accept all");
        // After nulling, the value read next is what call 10 leaves, and assertSame checks that
        // call 11 keeps it.
        CMPNativeActivity.oneTrustSDK = null;

        CMPProvider.presentPrivacyOptions(host, 10);
        Object sdk = CMPNativeActivity.oneTrustSDK;
        startedBanner();
        CMPProvider.presentPrivacyOptions(host, 11);
        startedBanner();

        assertSame(sdk, CMPNativeActivity.oneTrustSDK);
        // Entries 0 and 1 are chooseOnBanner's; each later call records one callback without a
        // button despite the stored choice.
        assertEquals(Arrays.asList("10/1/-1", "11/1/-1"), ShadowCMPProvider.calls.subList(2, 4));
    }

    @Test
    public void gettersAnswerUndefined_beforeTheSdkAndBeforeAChoice() {
        assertEquals(-1, CMPProvider.getOTConsentStatusForSDK("any-sdk"));
        assertEquals(-1, CMPProvider.getAdIdConsentStatus());

        CMPProvider.presentPrivacyOptionsIfRequired(host, 12);
        assertFalse(CMPProvider.isConsented());
        assertEquals(0, CMPProvider.getOTSdkStatus());
        assertEquals(-1, CMPProvider.getOTConsentStatusForSDK("any-sdk"));
        assertEquals(-1, CMPProvider.getGCMStatusForAdStorage());
        // Only a denial counts as denied for the advertising id.
        assertEquals(1, CMPProvider.getAdIdConsentStatus());
    }

    @Test
    public void setupFirebaseAnalytics_handsOnTheConsentAndTheSwitch() throws InterruptedException {
        chooseOnBanner("Reject all");
        ShadowLog.clear();
        // Makes Log.isLoggable answer true for tag FA at VERBOSE and above.
        ShadowLog.setLoggable("FA", Log.VERBOSE);

        CMPProvider.setupFirebaseAnalytics(host, false);

        // The analytics SDK takes the calls on its own threads and logs each one under "FA".
        String[] taken = {"Setting storage consent", "Setting DMA consent", "Setting user property(FE): non_personalized_ads", "Setting app measurement enabled"};
        // Polls every 10 ms for at most 1000 rounds, about 10 s; after a timeout the assertions
        // still run and print the whole log.
        for (int i = 0; i < 1000 && !Arrays.stream(taken).allMatch(ShadowLog.getLogsForTag("FA").toString()::contains); i++) {
            Thread.sleep(10);
        }
        String logs = ShadowLog.getLogsForTag("FA").toString();
        // Reject all shows as denied storage and ad user data and as non_personalized_ads of 1;
        // the false argument shows as measurement disabled.
        assertTrue(logs, logs.contains("Setting storage consent(FE): source=API,ad_storage=denied,analytics_storage=denied"));
        assertTrue(logs, logs.contains("Setting DMA consent(FE): source=API,ad_user_data=denied"));
        assertTrue(logs, logs.contains("Setting user property(FE): non_personalized_ads(_npa), 1"));
        assertTrue(logs, logs.contains("Setting app measurement enabled (FE): false"));
    }

    @Test
    public void getManifestBoolValueForKey_readsMetaData_falseWhereAbsent() {
        assertFalse(CMPProvider.getManifestBoolValueForKey(host, "firebase_analytics_collection_enabled"));

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_analytics_collection_enabled", true);
        // Puts the bundle on the application info that Robolectric's package manager returns for
        // this package, which is where manifest meta-data is read from.
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).applicationInfo.metaData = metaData;
        assertTrue(CMPProvider.getManifestBoolValueForKey(host, "firebase_analytics_collection_enabled"));
    }
}
