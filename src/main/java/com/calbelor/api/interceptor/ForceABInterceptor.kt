package com.calbelor.api.interceptor

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.utils.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * In debug builds, asks the server for the A/B group that the developer settings force (the
 * force marker), as the force_ab_mobile query parameter.
 */
class ForceABInterceptor(
    private val buildInfo: BuildInfo,
    private val developerPreferences: DeveloperPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Null in non-debug builds or when no marker is set; it is read on every request, so a
        // change applies to the next call.
        val forced = developerPreferences.forceMarkerValue.takeIf { buildInfo.debug && it.isSet }?.get()
        // An empty marker counts as unset.
        val request = if (forced.isNullOrEmpty()) {
            chain.request()
        } else {
            // addQueryParameter appends, so a force_ab_mobile already in the URL stays alongside.
            val url = chain.request().url.newBuilder().addQueryParameter(PARAM_FORCE_AB, forced).build()
            chain.request().newBuilder().url(url).build()
        }
        return chain.proceed(request)
    }

    private companion object {
        const val PARAM_FORCE_AB = "force_ab_mobile"
    }
}
