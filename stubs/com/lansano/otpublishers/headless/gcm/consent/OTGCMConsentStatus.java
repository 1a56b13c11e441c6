/*
 * Stand-in for the consent SDK's Google consent mode status (the SDK can't be had here).
 * UNDEFINED stands until a choice is stored.
 */
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTGCMConsentStatus {
    GRANTED,
    DENIED,
    UNDEFINED
}
