package com.lansano.otpublishers.headless.UI.UIProperty

/** The texts of a TV screen, set by its caller. */
class UIPropertyConfig(
    val title: String?,
    val purposeText: String?,
    private val applyButton: ButtonConfig?,
) {
    fun buttonConfig() = applyButton
}
