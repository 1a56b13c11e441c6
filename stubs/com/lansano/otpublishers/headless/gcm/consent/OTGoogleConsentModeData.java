/*
 * Stand-in for the consent SDK's Google consent mode data (the SDK can't be had here).
 */
package com.lansano.otpublishers.headless.gcm.consent;

public class OTGoogleConsentModeData {
    private final OTGoogleConsentType consentType;
    private final OTSDKStatus sdkStatus;

    public OTGoogleConsentModeData(OTGoogleConsentType consentType, OTSDKStatus sdkStatus) {
        this.consentType = consentType;
        this.sdkStatus = sdkStatus;
    }

    public OTGoogleConsentType getConsentType() {
        return consentType;
    }

    public OTSDKStatus getSdkStatus() {
        return sdkStatus;
    }
}
