package ru.cyvatix.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Works around broken or poisoned DNS: when a request to a host that has a static IP (remote
 * config, see [AsDns]) fails with an I/O error, the host is switched to that IP for the rest of
 * the app's run and the error is passed on. As a network interceptor it may call proceed() only
 * once, so the request is not repeated here: the next connection to the host (OkHttp's own retry
 * or the next call) uses the static IP.
 */
class DnsBypassInterceptor(private val dns: AsDns) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            // Hosts without a static IP are left as they are.
            dns.useLocalDnsForHost(host)
            // The error is rethrown, so this call still fails; only later connections to the host
            // use the static IP.
            throw e
        }
    }
}
