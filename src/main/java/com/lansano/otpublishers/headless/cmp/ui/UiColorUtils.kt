package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color

object UiColorUtils {
    /** The colour of a hex string, or the default where it is missing or malformed. */
    fun getColorOrDefault(default: Int, color: String?): Int =
        if (color.isNullOrEmpty()) default else try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }
}
