/*
 * Stand-in for the consent SDK's per-purpose Google consent mode statuses (the SDK can't be had here).
 */
package com.lansano.otpublishers.headless.gcm.consent;

/**
 * Holds four per-purpose consent-mode statuses, fixed at construction, and returns each unchanged
 * from its getter.
 */
public class OTGoogleConsentType {
    private final OTGCMConsentStatus adStorage;
    private final OTGCMConsentStatus adUserData;
    private final OTGCMConsentStatus adPersonalization;
    private final OTGCMConsentStatus analyticsStorage;

    public OTGoogleConsentType(OTGCMConsentStatus adStorage, OTGCMConsentStatus adUserData,
                               OTGCMConsentStatus adPersonalization, OTGCMConsentStatus analyticsStorage) {
        this.adStorage = adStorage;
        this.adUserData = adUserData;
        this.adPersonalization = adPersonalization;
        this.analyticsStorage = analyticsStorage;
    }

    public OTGCMConsentStatus getAdStorage() {
        return adStorage;
    }

    public OTGCMConsentStatus getAdUserData() {
        return adUserData;
    }

    public OTGCMConsentStatus getAdPersonalization() {
        return adPersonalization;
    }

    public OTGCMConsentStatus getAnalyticsStorage() {
        return analyticsStorage;
    }
}
