/*
 * Bridges native game code to a headless consent SDK and to Firebase Analytics consent. The
 * present methods create and start the SDK, then either launch CMPNativeActivity to show the
 * banner or report at once through nativeCMPCallback that no dialog is needed or that startup
 * failed. The SDK instance and the last SDK status live in static fields shared by every method,
 * and only validateOTGoogleConsentData refreshes the status. Query methods read that status or
 * convert the SDK's Google consent mode data into ints (1 granted, 0 denied, -1 undefined) or into
 * Firebase consent settings; several of them expect the SDK to exist already.
 */
package net.galderex.wot.blitz.plugins.cmp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.gcm.consent.OTGCMConsentStatus;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentType;
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class CMPProvider {
    // Returned when the consent status is unknown
    static final int kOTConsentStatusUndefined = -1;

    // Consent status values
    static final int kOTConsentStatusDenied = 0;
    static final int kOTConsentStatusGranted = 1;

    /**
     * Dialog states passed as cmpState to nativeCMPCallback: presented when the banner appears,
     * closed-by-user after consent is given, not-required when no banner is shown, and failed when
     * the SDK cannot start.
     */
    static final int kCMPStateUserDialogPresented = 1;
    static final int kCMPStateUserDialogClosedByUser = 2;
    static final int kCMPStateUserDialogNotRequired = 3;
    static final int kCMPStateUserDialogFailed = 4;

    /**
     * Last SDK status seen by validateOTGoogleConsentData; it stays NOT_INITIALIZED until that
     * method first runs.
     */
    private static OTSDKStatus currentOTConsentStatus = OTSDKStatus.NOT_INITIALIZED;

    static final String ONE_TRUST_DOMAIN = "cdn.cookielaw.org";
    static final String ONE_TRUST_APP_ID = "YOUR_ONETRUST_APP_ID";

    private static OTPublishersHeadlessSDK oneTrustSDK = null;

    /**
     * Writes IABTCF_EnableAdvertiserConsentMode = 1 into the default shared preferences only when
     * the key is absent, so a value already stored there is left unchanged.
     */
    private static void enableAdvertiserConsentMode(@NonNull Activity context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (!prefs.contains("IABTCF_EnableAdvertiserConsentMode"))
            prefs.edit().putInt("IABTCF_EnableAdvertiserConsentMode", 1).apply();
    }

    /**
     * Declared native, so its body comes from a loaded native library. cmpDialogCallback is the
     * handle received from the caller, and it is handed back unchanged with each state.
     */
    public static native void nativeCMPCallback(long cmpDialogCallback, int cmpState, int buttonAction);

    @Keep
    public static boolean isConsented() {
        return currentOTConsentStatus == OTSDKStatus.CONSENT_GIVEN;
    }

    /**
     * Returns the SDK's per-SDK status as is, or -1 when the consent SDK has not been created. A
     * negative status while overall consent is given is logged as an error but still returned.
     */
    @Keep
    public static int getOTConsentStatusForSDK(String SDK) {
        if (oneTrustSDK != null) {
            int status = oneTrustSDK.getConsentStatusForSDKId(SDK);
            if (isConsented() && status < 0)
                Log.e("Error", "Undefined consent status for SDK " + SDK);
            return status;
        } else {
            return kOTConsentStatusUndefined;
        }
    }

    @Keep
    public static int getOTSdkStatus() {
        // The int is the enum's ordinal, so its meaning follows the declaration order of
        // OTSDKStatus; before any validation it is NOT_INITIALIZED's ordinal.
        return currentOTConsentStatus.ordinal();
    }

    /**
     * Maps GRANTED to 1 and DENIED to 0, and any other value falls through to -1. A null status
     * would throw NullPointerException, because switching on a null enum does.
     */
    private static int gcmConsentStatusToInt(OTGCMConsentStatus status) {
        switch (status) {
            case GRANTED:
                return kOTConsentStatusGranted;
            case DENIED:
                return kOTConsentStatusDenied;
        }

        return kOTConsentStatusUndefined;
    }

    /**
     * Unlike the getGCMStatus methods, only DENIED gives 0 here: an undefined or other
     * ad-personalization value is reported as 1 (granted). Returns -1 when the SDK has not been
     * created.
     */
    @Keep
    public static int getAdIdConsentStatus() {
        if (oneTrustSDK != null) {
            OTGoogleConsentModeData consentModeData = oneTrustSDK.getOTGoogleConsentModeData();
            validateOTGCMConsentStatus(consentModeData.getConsentType().getAdPersonalization(), "adPersonalization");
            return consentModeData.getConsentType().getAdPersonalization() == OTGCMConsentStatus.DENIED ? kOTConsentStatusDenied : kOTConsentStatusGranted;
        } else {
            return kOTConsentStatusUndefined;
        }
    }

    /**
     * Dereferences oneTrustSDK without a null check, so it must run after prepareAndPresent has
     * created the SDK; the same holds for the three getters below and for setupFirebaseAnalytics.
     */
    @Keep
    public static int getGCMStatusForAdStorage() {
        return gcmConsentStatusToInt(oneTrustSDK.getOTGoogleConsentModeData().getConsentType().getAdStorage());
    }

    @Keep
    public static int getGCMStatusForAdUserData() {
        return gcmConsentStatusToInt(oneTrustSDK.getOTGoogleConsentModeData().getConsentType().getAdUserData());
    }

    @Keep
    public static int getGCMStatusForAdPersonalization() {
        return gcmConsentStatusToInt(oneTrustSDK.getOTGoogleConsentModeData().getConsentType().getAdPersonalization());
    }

    @Keep
    public static int getGCMStatusForAnalyticsStorage() {
        return gcmConsentStatusToInt(oneTrustSDK.getOTGoogleConsentModeData().getConsentType().getAnalyticsStorage());
    }

    @Keep
    public static void setupFirebaseAnalytics(@NonNull Activity context, boolean analyticsEnabled) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);

        OTGoogleConsentType consentModeData = oneTrustSDK.getOTGoogleConsentModeData().getConsentType();

        // Any value other than DENIED counts as granted, so an undefined analytics-storage status
        // is sent to Firebase as GRANTED.
        boolean analyticsStorage = consentModeData.getAnalyticsStorage() != OTGCMConsentStatus.DENIED;
        boolean adStorage = consentModeData.getAdStorage() != OTGCMConsentStatus.DENIED;
        boolean adUserData = consentModeData.getAdUserData() != OTGCMConsentStatus.DENIED;
        boolean adPersonalization = consentModeData.getAdPersonalization() != OTGCMConsentStatus.DENIED;

        consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, analyticsStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, adStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, adUserData ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, adPersonalization ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
        firebaseAnalytics.setConsent(consentSettings);

        // Collection is switched by the caller's flag, independently of the four consent types set
        // above.
        firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsEnabled);
    }

    /**
     * Returns false when the manifest has no meta-data bundle, when the key is missing, or when
     * the package lookup throws NameNotFoundException.
     */
    @Keep
    @SuppressWarnings("deprecation")
    public static boolean getManifestBoolValueForKey(@NonNull Activity context, String key) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            if (bundle != null) {
                return bundle.getBoolean(key, false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("Error", "Failed to read value for manifest key: " + key);
        }

        return false;
    }

    /**
     * Only logs the mapped int, for example "GCM consent status for adStorage: 1"; it changes no
     * state, and an undefined value is logged as -1.
     */
    private static void validateOTGCMConsentStatus(OTGCMConsentStatus status, String name) {
        int value = gcmConsentStatusToInt(status);
        Log.d("GCM", "GCM consent status for " + name + ": " + value);
    }

    /**
     * Besides returning whether consent was given, this refreshes currentOTConsentStatus, which
     * isConsented and getOTSdkStatus read. The four per-type statuses are logged only when consent
     * is given.
     */
    public static boolean validateOTGoogleConsentData() {
        OTGoogleConsentModeData data = oneTrustSDK.getOTGoogleConsentModeData();
        currentOTConsentStatus = data.getSdkStatus();

        boolean isConsentGiven = currentOTConsentStatus == OTSDKStatus.CONSENT_GIVEN;
        if (isConsentGiven) {
            OTGoogleConsentType consentType = data.getConsentType();
            validateOTGCMConsentStatus(consentType.getAdStorage(), "adStorage");
            validateOTGCMConsentStatus(consentType.getAdUserData(), "adUserData");
            validateOTGCMConsentStatus(consentType.getAdPersonalization(), "adPersonalization");
            validateOTGCMConsentStatus(consentType.getAnalyticsStorage(), "analyticsStorage");
        }

        return isConsentGiven;
    }

    /**
     * CMPNativeActivity reads the SDK and the callback handle from its static fields, so both are
     * assigned before startActivity.
     */
    private static void startOneTrustActivity(@NonNull Activity context, long cmpDialogCallback) {
        CMPNativeActivity.oneTrustSDK = oneTrustSDK;
        CMPNativeActivity.cmpDialogCallback = cmpDialogCallback;
        Intent intent = new Intent(context.getApplicationContext(), CMPNativeActivity.class);
        context.startActivity(intent);
    }

    /**
     * presentOptions true forces the banner even when the SDK says none is needed. On success, a
     * banner launches CMPNativeActivity; without a banner, the status is refreshed and
     * not-required is reported. A failure callback, or any exception thrown while the SDK is
     * constructed or started, reports failed.
     */
    private static void prepareAndPresent(@NonNull Activity context, boolean presentOptions, long cmpDialogCallback) {
        OTCallback sdkCallback = new OTCallback() {
            @Override
            public void onSuccess(@NonNull OTResponse otResponse) {
                if (presentOptions || oneTrustSDK.shouldShowBanner()) {
                    startOneTrustActivity(context, cmpDialogCallback);
                } else {
                    // The status is refreshed here because no activity will run
                    // validateOTGoogleConsentData on this path.
                    validateOTGoogleConsentData();
                    nativeCMPCallback(cmpDialogCallback, kCMPStateUserDialogNotRequired, -1);
                }
            }

            @Override
            public void onFailure(@NonNull OTResponse otResponse) {
                nativeCMPCallback(cmpDialogCallback, kCMPStateUserDialogFailed, -1);
            }
        };

        try {
            enableAdvertiserConsentMode(context);

            oneTrustSDK = new OTPublishersHeadlessSDK(context);

            // The language is the default locale's language code, for example "en" for an English
            // locale.
            String language = Locale.getDefault().getLanguage();
            OTUXParams otParams = OTUXParams.OTUXParamsBuilder.newInstance().setOTSDKTheme("OT_SDK_UI_THEME").build();
            OTSdkParams params = OTSdkParams.SdkParamsBuilder.newInstance().setOTUXParams(otParams).build();

            OTPublishersHeadlessSDK.enableOTSDKLog(Log.DEBUG);

            oneTrustSDK.startSDK(ONE_TRUST_DOMAIN, ONE_TRUST_APP_ID, language, params, sdkCallback);
        } catch (Exception ex) {
            nativeCMPCallback(cmpDialogCallback, kCMPStateUserDialogFailed, -1);
        }
    }

    /**
     * Passes false, so the banner appears only when shouldShowBanner asks for it; otherwise native
     * code receives not-required.
     */
    @Keep
    public static void presentPrivacyOptionsIfRequired(@NonNull Activity context, long cmpDialogCallback) {
        prepareAndPresent(context, false, cmpDialogCallback);
    }

    /**
     * An existing SDK is reused and the banner activity opens directly without restarting it.
     * Otherwise the SDK is started with presentOptions true, so the banner is shown whatever
     * shouldShowBanner returns.
     */
    @Keep
    public static void presentPrivacyOptions(@NonNull Activity context, long cmpDialogCallback) {
        if (oneTrustSDK == null) {
            prepareAndPresent(context, true, cmpDialogCallback);
        } else {
            startOneTrustActivity(context, cmpDialogCallback);
        }
    }
}
