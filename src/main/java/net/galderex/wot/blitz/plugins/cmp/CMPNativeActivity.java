/*
 * Hosts the consent banner in its own activity and reports the result back through a native
 * callback. CMPProvider stores the SDK instance and the callback handle in the two static fields
 * before it launches this activity, so both must be set before onStart runs. On each start the
 * activity registers a receiver for the "OTConsentUpdated" broadcast. It also attaches an event
 * listener that records which banner button was pressed, then asks the SDK to show its banner.
 * When a dismissal event or the broadcast arrives, the recorded button is reported only if the SDK
 * now reports that consent was given.
 */
package net.galderex.wot.blitz.plugins.cmp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public class CMPNativeActivity extends FragmentActivity {
    /**
     * Last button choice passed to the native callback: 1 for accept all, 0 for reject all, and -1
     * when the user confirmed custom choices or no button event has arrived.
     */
    int buttonAction = -1;

    public static long cmpDialogCallback = 0;

    public static OTPublishersHeadlessSDK oneTrustSDK = null;

    /**
     * Refreshes the stored SDK status through validateOTGoogleConsentData and, only when it
     * reports consent given, sends the closed-by-user state with buttonAction. Otherwise nothing
     * is reported and the activity stays open. The broadcast path passes true to close the task,
     * and the dismissal path passes false.
     */
    private void onOTConsentUpdated(boolean finishActivity) {
        if (CMPProvider.validateOTGoogleConsentData()) {
            CMPProvider.nativeCMPCallback(cmpDialogCallback, CMPProvider.kCMPStateUserDialogClosedByUser, buttonAction);
            if (finishActivity) {
                finishAndRemoveTask();
            }
        }
    }

    private void showOneTrustBannerUI() {
        oneTrustSDK.addEventListener(new OTEventListener() {
            @Override
            public void allSDKViewsDismissed(String s) {
                onOTConsentUpdated(false);
            }
            @Override
            public void onHidePreferenceCenter() { }
            @Override
            public void onHideVendorList() { }
            @Override
            public void onHideBanner() { }
            @Override
            public void onVendorConfirmChoices() {
                buttonAction = -1;
            }
            @Override
            public void onBannerClickedRejectAll() {
                buttonAction = 0;
            }
            @Override
            public void onBannerClickedAcceptAll() {
                buttonAction = 1;
            }
            @Override
            public void onPreferenceCenterAcceptAll() {
                buttonAction = 1;
            }
            @Override
            public void onPreferenceCenterRejectAll() {
                buttonAction = 0;
            }
            @Override
            public void onPreferenceCenterConfirmChoices() {
                buttonAction = -1;
            }
            @Override
            public void onShowBanner(OTUIDisplayReason otuiDisplayReason) {
                // Presentation is reported with -1 because no button has been pressed yet.
                CMPProvider.nativeCMPCallback(cmpDialogCallback, CMPProvider.kCMPStateUserDialogPresented, -1);
            }
            @Override
            public void onShowPreferenceCenter(OTUIDisplayReason otuiDisplayReason) { }
            @Override
            public void onShowVendorList() { }
            @Override
            public void onPreferenceCenterPurposeConsentChanged(String s, int i) { }
            @Override
            public void onVendorListVendorConsentChanged(String s, int i) { }
            @Override
            public void onPreferenceCenterPurposeLegitimateInterestChanged(String s, int i) { }
            @Override
            public void onVendorListVendorLegitimateInterestChanged(String s, int i) { }
        });
        // showBannerUI gets this activity as the host for the banner views, and the call is posted
        // to the UI thread.
        runOnUiThread(() -> {
            oneTrustSDK.showBannerUI(CMPNativeActivity.this);
        });
    }

    private BroadcastReceiver broadcastReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && "OTConsentUpdated".equals(intent.getAction())) {
                    onOTConsentUpdated(true);
                }
            }
        };

        // The RECEIVER_NOT_EXPORTED flag exists only from API 33 (TIRAMISU), so older releases use
        // the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(broadcastReceiver, new IntentFilter("OTConsentUpdated"), Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(broadcastReceiver, new IntentFilter("OTConsentUpdated"));

        showOneTrustBannerUI();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Releases the receiver registered in onStart so each start and stop pair stays balanced;
        // the null check covers a stop that had no earlier start.
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }
}
