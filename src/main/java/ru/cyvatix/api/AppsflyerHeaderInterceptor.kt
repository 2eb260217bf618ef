/*
 * Rebuilds each outgoing request and, when AppsFlyer reports a device id, adds an Appsflyer-Info
 * header carrying the app's package name and that id. The header is built in intercept's call path
 * on every request, so no value is cached between calls.
 */
package ru.cyvatix.api

import android.app.Application
import cyvatix.common.statistics.appsflyer.AppsFlyer
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the AppsFlyer device id and app id to every request as a header.
 */
@Singleton
class AppsflyerHeaderInterceptor @Inject constructor(
    private val app: Application,
    private val appsFlyer: AppsFlyer,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().addAppsflyerHeader(app))

    private fun Request.addAppsflyerHeader(app: Application): Request {
        val builder = newBuilder()
        val appsFlyerDeviceId = appsFlyer.getAppsFlyerUID()
        val appsFlyerAppId = app.packageName
        // With a null id the request goes on with no header added.
        if (appsFlyerDeviceId != null) {
            builder.addHeader(APPSFLYER_HEADER, composeAppsflyerHeader(appsFlyerDeviceId, appsFlyerAppId))
        }
        return builder.build()
    }

    private fun composeAppsflyerHeader(appsFlyerDeviceId: String, appsFlyerAppId: String): String {
        // With package pkg and id abc, the result is app_id=pkg;device_id=abc; and every pair ends
        // with a semicolon.
        var header = ""
        header += "$APPSFLYER_APP_ID=$appsFlyerAppId;"
        header += "$APPSFLYER_DEVICE_ID=$appsFlyerDeviceId;"
        return header
    }

    companion object {
        const val APPSFLYER_HEADER = "Appsflyer-Info"
        const val APPSFLYER_APP_ID = "app_id"
        const val APPSFLYER_DEVICE_ID = "device_id"
    }
}
