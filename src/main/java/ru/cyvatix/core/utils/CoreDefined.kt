package ru.cyvatix.core.utils

import android.content.Context

import ru.cyvatix.core.clientinfo.ClientInfo

/**
 * What app the flights part runs in, told by the application's package name.
 */
object CoreDefined {

    private const val PACKAGE_CYVATIX = "ru.cyvatix"
    private const val PACKAGE_IXDELIA = "com.ixdelia"

    /**
     * A prefix test, so any package starting with "ru.cyvatix" counts, e.g. "ru.cyvatix.debug".
     */
    fun isCyvatix(context: Context): Boolean = context.packageName.startsWith(PACKAGE_CYVATIX)

    fun isIxdeLia(context: Context): Boolean = context.packageName.startsWith(PACKAGE_IXDELIA)

    fun isSDK(context: Context): Boolean = !isCyvatix(context) && !isIxdeLia(context)

    /**
     * The host name sent to the servers: the app's own, or "sdk" for a host app.
     */
    @JvmStatic
    fun getHost(context: Context): String = when {
        // Any other app is sent as its own package name.
        isCyvatix(context) -> ClientInfo.APP_CYVATIX
        isIxdeLia(context) -> ClientInfo.APP_IXDELIA
        else -> context.packageName
    }
}
