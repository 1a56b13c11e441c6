/*
 * Stand-in for the consent SDK's listener of its views' events (the SDK can't be had here). Every
 * event does nothing unless overridden.
 */
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * The stub SDK fires only onShowBanner, one of the two banner click events, onHideBanner, and
 * allSDKViewsDismissed with "banner".
 */
public abstract class OTEventListener {
    public void allSDKViewsDismissed(String interactionType) { }

    public void onHidePreferenceCenter() { }

    public void onHideVendorList() { }

    public void onHideBanner() { }

    public void onVendorConfirmChoices() { }

    public void onBannerClickedRejectAll() { }

    public void onBannerClickedAcceptAll() { }

    public void onPreferenceCenterAcceptAll() { }

    public void onPreferenceCenterRejectAll() { }

    public void onPreferenceCenterConfirmChoices() { }

    public void onShowBanner(OTUIDisplayReason otuiDisplayReason) { }

    public void onShowPreferenceCenter(OTUIDisplayReason otuiDisplayReason) { }

    public void onShowVendorList() { }

    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus) { }

    public void onVendorListVendorConsentChanged(String vendorId, int consentStatus) { }

    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterestStatus) { }

    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterestStatus) { }
}
