package com.lansano.otpublishers.headless.UI.UIProperty

/** The colours and texts of the TV screens' theme, set by their caller. */
class TvStyleProperties(
    val backgroundColor: String?,
    val textConfig: TextConfig?,
    val buttonConfig: ButtonConfig?,
    val announceText: String?,
    private val summary: String?,
    private val clearText: String?,
    private val filterText: TextConfig?,
    private val backButton: ButtonConfig?,
) {
    fun accessibilitySummary() = summary

    fun clearLabel() = clearText

    fun filterTextConfig() = filterText

    fun backButtonConfig() = backButton
}

/** A text colour. */
class TextConfig(val textColor: String?) {
    fun colorHex() = textColor
}

/** A button's text, and its colours unfocused and focused. */
class ButtonConfig(
    private val text: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val focusedTextColor: String?,
    val focusedBackgroundColor: String?,
) {
    fun buttonText() = text

    fun contentDescription() = text
}
