package ru.cyvatix.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Works around broken or poisoned DNS: when a request to a host that has a static IP (remote
 * config, see [AsDns]) fails with an I/O error, the host is switched to that IP for the rest of
 * the app's run and the request is tried once more. The outcome is logged through [AsDns.logResult].
 */
class DnsBypassInterceptor(private val dns: AsDns) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            if (!dns.hasStaticIpForHost(host)) throw e
            dns.useLocalDnsForHost(host)
            try {
                chain.proceed(request).also { dns.logResult(host, true, TYPE) }
            } catch (e2: IOException) {
                dns.logResult(host, false, TYPE)
                throw e2
            }
        }
    }

    private companion object {
        const val TYPE = "connection error"
    }
}
