/*
 * Builds the places Retrofit service after first adding TLS protocol support to the given
 * OkHttpClient builder.
 */
package ru.cyvatix.api.places

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder
import ru.cyvatix.core.TLSSocketFactory

object PlacesApi {

    const val BASE_URL = "https://places.flights.example/v2/"

    fun getPlacesService(builder: OkHttpClient.Builder): PlacesService {
        // This runs before build() so that the built client carries the change.
        TLSSocketFactory.addTlsProtocolSupport(builder)
        return BaseRetrofitBuilder.create(builder.build())
            .baseUrl(BASE_URL)
            .build()
            .create(PlacesService::class.java)
    }
}
