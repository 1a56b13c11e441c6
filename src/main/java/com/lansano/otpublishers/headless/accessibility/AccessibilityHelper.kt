package com.lansano.otpublishers.headless.accessibility

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityHelper {
    fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

    /** What accessibility reads for the activity's window, its title; null where it has none. */
    fun getAccessibilityLabel(activity: Activity): String? = activity.title?.toString()?.ifEmpty { null }

    /** Announces a text that isn't empty, where accessibility is on. */
    fun announceForAccessibility(activity: Activity, text: String) {
        if (text.isNotEmpty() && isAccessibilityEnabled(activity)) announceDescription(activity, text)
    }

    fun announceDescription(activity: Activity, text: String) {
        activity.window.decorView.announceForAccessibility(text)
    }
}
