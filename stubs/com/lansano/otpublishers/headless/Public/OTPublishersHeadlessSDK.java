/*
 * Stand-in for the consent SDK's headless entry point (the SDK and its banner service can't be had
 * here). It shows a plain banner with Accept all and Reject all, fires the listener's events as a
 * banner does, stores the choice in SharedPreferences, announces it with the app-local broadcast
 * "OTConsentUpdated", and answers the consent getters from the stored choice.
 */
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.gcm.consent.OTGCMConsentStatus;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentType;
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus;

public class OTPublishersHeadlessSDK {
    private static final String TAG = "OTPublishersHeadlessSDK";
    /** 1 after Accept all, 0 after Reject all; absent until a choice is made. */
    private static final String KEY_CHOICE = "OT_CONSENT_CHOICE";
    private static int logLevel = Log.INFO;

    private final Context context;
    /** The banner reports to the listener added last. */
    private OTEventListener listener = new OTEventListener() { };

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void enableOTSDKLog(int level) {
        logLevel = level;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("OTConsent", Context.MODE_PRIVATE);
    }

    /** Starts where the domain, app id and language are all given. */
    public void startSDK(String domain, String appId, String language, OTSdkParams params, OTCallback callback) {
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(language)) {
            Log.println(logLevel, TAG, "start refused: domain, app id and language are required");
            callback.onFailure(new OTResponse("domain, app id and language are required"));
            return;
        }
        Log.println(logLevel, TAG, "started for " + appId + " in " + language);
        callback.onSuccess(new OTResponse("started"));
    }

    public boolean shouldShowBanner() {
        return !prefs().contains(KEY_CHOICE);
    }

    public void addEventListener(OTEventListener listener) {
        this.listener = listener;
    }

    public void showBannerUI(Activity activity) {
        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(Color.rgb(32, 32, 32));
        banner.setPadding(32, 32, 32, 32);
        TextView text = new TextView(activity);
        text.setText("We and our partners use your data for ads and analytics.");
        text.setTextColor(Color.WHITE);
        banner.addView(text);
        banner.addView(button(activity, banner, "Accept all", true));
        banner.addView(button(activity, banner, "Reject all", false));
        activity.addContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        listener.onShowBanner(new OTUIDisplayReason("no consent stored"));
    }

    private Button button(Activity activity, View banner, String label, boolean acceptAll) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(v -> choose(banner, acceptAll));
        return button;
    }

    private void choose(View banner, boolean acceptAll) {
        if (acceptAll) {
            listener.onBannerClickedAcceptAll();
        } else {
            listener.onBannerClickedRejectAll();
        }
        ((ViewGroup) banner.getParent()).removeView(banner);
        listener.onHideBanner();
        listener.allSDKViewsDismissed("banner");
        prefs().edit().putInt(KEY_CHOICE, acceptAll ? 1 : 0).apply();
        Log.println(logLevel, TAG, acceptAll ? "accepted all" : "rejected all");
        context.sendBroadcast(new Intent("OTConsentUpdated").setPackage(context.getPackageName()));
    }

    /** 1 granted, 0 denied, -1 before a choice; the stand-in has one choice for every SDK. */
    public int getConsentStatusForSDKId(String sdkId) {
        return prefs().getInt(KEY_CHOICE, -1);
    }

    public OTGoogleConsentModeData getOTGoogleConsentModeData() {
        int choice = prefs().getInt(KEY_CHOICE, -1);
        OTGCMConsentStatus status = choice == 1 ? OTGCMConsentStatus.GRANTED
                : choice == 0 ? OTGCMConsentStatus.DENIED : OTGCMConsentStatus.UNDEFINED;
        return new OTGoogleConsentModeData(new OTGoogleConsentType(status, status, status, status),
                choice < 0 ? OTSDKStatus.NOT_INITIALIZED : OTSDKStatus.CONSENT_GIVEN);
    }
}
