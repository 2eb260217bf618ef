/*
 * Builds the price map server's Retrofit service from a caller's OkHttp builder, on the shared
 * base Retrofit setup.
 */
package ru.cyvatix.api.price_map

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder
import ru.cyvatix.core.TLSSocketFactory

object PriceMapApi {

    const val BASE_URL = "https://map.flights.example/"

    fun getService(okHttpClientBuilder: OkHttpClient.Builder): PriceMapService {
        // This must run before build(), since it may change the builder's socket factory.
        TLSSocketFactory.addTlsProtocolSupport(okHttpClientBuilder)
        return BaseRetrofitBuilder.create(okHttpClientBuilder.build())
            .baseUrl(BASE_URL)
            .build()
            .create(PriceMapService::class.java)
    }
}
