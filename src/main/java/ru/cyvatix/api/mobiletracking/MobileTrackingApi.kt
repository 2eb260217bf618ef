/*
 * Builds the Retrofit service for the mobile tracking server over a given OkHttpClient, with a new
 * instance for each getService call.
 */
package ru.cyvatix.api.mobiletracking

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object MobileTrackingApi {

    const val BASE_URL = "https://mobile-tracking.flights.example/"

    fun getService(okHttpClient: OkHttpClient): MobileTrackingService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(MobileTrackingService::class.java)
}
