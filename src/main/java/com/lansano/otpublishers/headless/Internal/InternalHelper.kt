package com.lansano.otpublishers.headless.Internal

import android.content.Context
import android.content.pm.PackageManager

object InternalHelper {
    /**
     * Whether the app asks, with the boolean meta-data OT_TV_THEME_OVERRIDE of its manifest, for the
     * SDK's own TV theme in place of its activity's.
     */
    fun isThemeOverrideEnabled(context: Context): Boolean =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getBoolean("OT_TV_THEME_OVERRIDE") ?: false
}
