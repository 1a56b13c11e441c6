package com.lansano.otpublishers.headless.UI.mobiledatautils

import android.app.Activity
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object MobileDataUtils {
    /**
     * Whether the activity can style a dialog window now: it exists and is neither finishing nor
     * destroyed. Where it can't, this is logged under the caller's tag.
     */
    fun isDialogEnabled(activity: Activity?, tag: String): Boolean {
        val enabled = activity != null && !activity.isFinishing && !activity.isDestroyed
        if (!enabled) OTLogger.logError(tag, "no live activity for the dialog window")
        return enabled
    }
}
