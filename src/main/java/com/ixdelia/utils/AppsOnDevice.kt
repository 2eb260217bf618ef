package com.ixdelia.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Which other apps are installed on the device.
 */
object AppsOnDevice {

    /**
     * On Android 11 and later an app is only visible when it is declared in the manifest's
     * queries; an invisible app counts as not installed.
     */
    fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            // Flags 0 only checks that the package exists. Exceptions other than
            // NameNotFoundException propagate to the caller.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
