package com.ixdelia.utils.kotlin

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jakewharton.processphoenix.ProcessPhoenix

/**
 * Check whether Google services are available.
 *
 * @receiver Any context to use
 * @return true if Google services are available
 */
fun Context.isGoogleServicesAvailable() =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * Restart the app entirely.
 *
 * @receiver current Activity
 * @param delay wait to destroy
 * @return Whether the Runnable was successfully placed in to the message queue
 */
fun Activity.restartApp(delay: Long = 0) = Handler()
        .postDelayed({
            // Runs on the Handler's looper after the delay, then kills and restarts the whole
            // process, so state not persisted by then is lost.
            ProcessPhoenix.triggerRebirth(this)
        }, delay)

/**
 * Get app name from [ApplicationInfo][android.content.pm.ApplicationInfo].
 *
 * @receiver Context to be used.
 * @return App name
 */
fun Context.getAppName(): String = this.packageManager.getApplicationLabel(applicationInfo).toString()

/**
 * Get app version code from [PackageInfo][android.content.pm.PackageInfo].
 *
 * @receiver Context to be used.
 * @return App version code
 */
fun Context.getAppVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(this.packageManager.getPackageInfo(packageName, 0))

/**
 * Get app version name from [PackageInfo][android.content.pm.PackageInfo].
 *
 * @receiver Context to be used.
 * @return App version name
 */
fun Context.getAppVersionName(): String = this.packageManager.getPackageInfo(packageName, 0).versionName
