package ru.cyvatix.api.affiliate.params

import android.content.Context

/**
 * Who hosts the flights part: the host application's package, name and version.
 */
class CyvatixAppRegistationParams(context: Context) {

    val packageName: String = context.packageName

    val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @Suppress("DEPRECATION")
    val appVersion: String = try {
        // versionName may be null, and a failed lookup gives an empty version instead of failing
        // construction.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
