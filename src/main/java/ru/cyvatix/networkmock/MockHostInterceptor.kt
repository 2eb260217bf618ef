package ru.cyvatix.networkmock

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Debug builds only: when the system property "networkmock.host" names a server (for example
 * "http://127.0.0.1:8080"), every request goes there instead, with its path and query kept.
 * Without the property requests pass unchanged.
 */
class MockHostInterceptor(
    private val mockHost: () -> String? = { System.getProperty(PROPERTY_MOCK_HOST) }
) : Interceptor {

    // The property is read on every request, so setting or clearing it takes effect without a
    // restart.
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A blank or unparsable property leaves the request unchanged.
        val target = mockHost()?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY_MOCK_HOST = "networkmock.host"
    }
}
