package com.lansano.otpublishers.headless.UI.Helper

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonConfig
import com.lansano.otpublishers.headless.cmp.ui.UiColorUtils
import java.util.Locale

object TextViewHelper {
    val isRtl: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** Icons beside the text take its colour. */
    fun applyTextColorStyle(textView: TextView, textColor: String) {
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(Color.parseColor(textColor)))
    }

    /** Colours a button as focused or not, from the config or, where it has none, black on white and white on dark grey. */
    fun setButtonState(hasFocus: Boolean, button: Button, config: ButtonConfig?) {
        if (hasFocus) {
            button.setTextColor(UiColorUtils.getColorOrDefault(Color.BLACK, config?.focusedTextColor))
            button.setBackgroundColor(UiColorUtils.getColorOrDefault(Color.WHITE, config?.focusedBackgroundColor))
        } else {
            button.setTextColor(UiColorUtils.getColorOrDefault(Color.WHITE, config?.textColor))
            button.setBackgroundColor(UiColorUtils.getColorOrDefault(Color.DKGRAY, config?.backgroundColor))
        }
    }

    /** Tints the back icon: the config's focused colours when focused, else the text colour on no background. */
    fun setBackButtonState(hasFocus: Boolean, config: ButtonConfig?, backButton: ImageButton, textColor: String?) {
        if (hasFocus) {
            backButton.setColorFilter(UiColorUtils.getColorOrDefault(Color.BLACK, config?.focusedTextColor))
            backButton.setBackgroundColor(UiColorUtils.getColorOrDefault(Color.WHITE, config?.focusedBackgroundColor))
        } else {
            backButton.setColorFilter(UiColorUtils.getColorOrDefault(Color.WHITE, textColor))
            backButton.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /** The D-pad key of a key press; -1 for a release or any other key. */
    fun getDpadDirection(keyCode: Int, event: KeyEvent): Int = when {
        event.action != KeyEvent.ACTION_DOWN -> -1
        keyCode in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_CENTER -> keyCode
        else -> -1
    }

    /** Dims what lies behind the dialog. */
    fun setupWindowFlags(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /** A colour that Color.parseColor takes: trimmed, with its leading '#'. */
    fun normalizeColor(color: String): String = color.trim().let { if (it.startsWith("#")) it else "#$it" }

    /** Lays the view out in the locale's direction, at least as tall as the activity's window. */
    fun setupViewLayout(view: View, activity: Activity?) {
        view.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        activity?.let { view.minimumHeight = it.window.decorView.height }
    }
}
