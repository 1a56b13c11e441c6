/*
 * Writes an error message to the Android log under the given tag.
 */
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
