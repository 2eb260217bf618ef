package com.calbelor.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The device's current connection, as analytics and screens that need the network read it.
 */
@Suppress("DEPRECATION")
object Connectivity {

    /**
     * False without the service, without an active network, or while it is still connecting.
     */
    fun isNetworkAvailable(context: Context): Boolean = activeNetworkInfo(context)?.isConnected == true

    /**
     * "wifi", "mobile", another connection's type name, or "none" when offline.
     */
    fun getNetwork(context: Context): String {
        val info = activeNetworkInfo(context)
        if (info == null || !info.isConnected) return "none"
        // lowercase() uses the invariant locale, so other type names do not change with the device
        // language.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> info.typeName.lowercase()
        }
    }

    private fun activeNetworkInfo(context: Context): NetworkInfo? {
        // as? yields null instead of throwing when the service is not a ConnectivityManager.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo
    }
}
