/*
 * Points each request at the host and scheme held in hostProperty and keeps the path and query.
 * The property is read on every request, and an empty value or one that does not parse leaves the
 * request as it was.
 */
package ru.cyvatix.api

import kotlin.jvm.Throws
import io.denison.typedvalue.common.StringValue
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

open class HostInterceptor(protected val hostProperty: StringValue) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val apiHost = hostProperty.get()
        if (apiHost.isNotEmpty()) {
            val baseUrl = getBaseUrl(apiHost)
            val baseEndpoint = baseUrl.toHttpUrlOrNull()
            if (baseEndpoint != null) {
                val newUrl = request.url.newBuilder()
                    .host(baseEndpoint.host)
                    .scheme(baseEndpoint.scheme)
                    .build()
                request = request.newBuilder().url(newUrl).build()
            }
        }
        return chain.proceed(request)
    }

    private fun getBaseUrl(host: String): String =
        if (!host.contains("https://")) "https://$host" else host
}
