/*
 * Stand-in for the analytics SDK (it can't be had here, and its nested enums keep the obfuscated
 * names that CMPProvider uses): it keeps the consent and the collection switch that it is given, and
 * logs them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    /** The consent types. */
    public enum b_2 {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    /** The consent statuses. */
    public enum a_2 {
        GRANTED,
        DENIED
    }

    private final Map<b_2, a_2> consent = new EnumMap<>(b_2.class);
    private boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setConsent(Map<b_2, a_2> consentSettings) {
        consent.putAll(consentSettings);
        Log.i(TAG, "consent " + consent);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "collection enabled " + collectionEnabled);
    }
}
