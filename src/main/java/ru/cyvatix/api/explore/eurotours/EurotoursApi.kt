/*
 * Builds the Retrofit service for the trips endpoint on an OkHttp client that the caller supplies.
 */
package ru.cyvatix.api.explore.eurotours

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object EurotoursApi {

    const val BASE_URL = "https://mobile-eurotrip.example/api/v1/android/app/"

    /**
     * Each call builds a new Retrofit instance, and Retrofit needs the trailing slash on BASE_URL.
     */
    fun getService(okHttpClient: OkHttpClient): EurotoursService {
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(EurotoursService::class.java)
    }
}
