/*
 * Builds the Retrofit AuthService against the auth host, with applicationPath inserted into the
 * base URL path.
 */
package ru.cyvatix.api.authorization

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder
import ru.cyvatix.core.TLSSocketFactory

object AuthServiceFactory {

    fun create(applicationPath: String, okHttpClientBuilder: OkHttpClient.Builder): AuthService {

        // This changes the caller's builder in place before the client is built.
        TLSSocketFactory.addTlsProtocolSupport(okHttpClientBuilder)
        // The base URL ends in a slash, as Retrofit requires for relative endpoint paths.
        val retrofit = BaseRetrofitBuilder.create(okHttpClientBuilder.build())
            .baseUrl("https://auth.flights.example/api/v2/android/" + applicationPath + "/")
            .build()

        return retrofit.create(AuthService::class.java)
    }
}
