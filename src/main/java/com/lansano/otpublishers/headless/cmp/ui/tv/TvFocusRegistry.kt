package com.lansano.otpublishers.headless.cmp.ui.tv

/** The focus-down target that a TV screen registers for the last row of its list; -1 where none is. */
object TvFocusRegistry {
    private var focusDownId = -1

    fun registerNextFocusDownId(id: Int) {
        focusDownId = id
    }

    fun getNextFocusDownId() = focusDownId
}
