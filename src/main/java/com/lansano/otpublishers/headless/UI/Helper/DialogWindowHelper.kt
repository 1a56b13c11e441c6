package com.lansano.otpublishers.headless.UI.Helper

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object DialogWindowHelper {
    /** Shows the whole sheet at once, with no collapsed step, and keeps the activity's full-screen flags. */
    fun applyWindowStyle(activity: Activity, dialog: BottomSheetDialog) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.window?.decorView?.systemUiVisibility = activity.window.decorView.systemUiVisibility
    }
}
