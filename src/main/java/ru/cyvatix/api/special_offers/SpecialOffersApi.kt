/*
 * Creates the special offers Retrofit service from the caller's OkHttp client; the base URL's
 * version path prefixes every relative path the service declares.
 */
package ru.cyvatix.api.special_offers

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object SpecialOffersApi {

    const val BASE_URL = "https://mobile-discovery.flights.example/v1/"

    fun getService(okHttpClient: OkHttpClient): SpecialOffersService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(SpecialOffersService::class.java)
}
