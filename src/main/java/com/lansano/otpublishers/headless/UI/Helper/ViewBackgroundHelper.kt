package com.lansano.otpublishers.headless.UI.Helper

import android.view.View

object ViewBackgroundHelper {
    /** Where focus goes on, to the right of the view. */
    fun setNextFocusTarget(view: View, targetId: Int) {
        view.nextFocusRightId = targetId
    }

    /** Where focus goes back, to the left of the view. */
    fun setAlternateFocusTarget(view: View, targetId: Int) {
        view.nextFocusLeftId = targetId
    }

    /** Gives the view its focus id and makes it focusable, so that other views can name it as a target. */
    fun applyFocusId(view: View, id: Int) {
        view.id = id
        view.isFocusable = true
    }
}
