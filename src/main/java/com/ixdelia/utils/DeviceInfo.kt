/*
 * Holds phone, tablet and right-to-left flags read from boolean resources, so they follow resource
 * qualifiers. Call onConfigurationChanged after a configuration change to re-read them.
 */
package com.ixdelia.utils

import android.content.Context
import cyvatix.common.ui.util.R

class DeviceInfo(context: Context) {

    var isPhone = context.resources.getBoolean(R.bool.is_phone)
        private set
    /**
     * Always the negation of is_phone, never read from a resource of its own.
     */
    var isTablet = !context.resources.getBoolean(R.bool.is_phone)
        private set
    var isRtl = context.resources.getBoolean(R.bool.is_rtl)
        private set

    fun onConfigurationChanged(context: Context) {
        isPhone = context.resources.getBoolean(R.bool.is_phone)
        isTablet = !context.resources.getBoolean(R.bool.is_phone)
        isRtl = context.resources.getBoolean(R.bool.is_rtl)
    }
}
