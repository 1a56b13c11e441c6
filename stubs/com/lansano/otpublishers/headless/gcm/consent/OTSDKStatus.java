/*
 * Stand-in for the consent SDK's status (the SDK can't be had here): CONSENT_GIVEN once a choice is
 * stored.
 */
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTSDKStatus {
    NOT_INITIALIZED,
    CONSENT_GIVEN
}
