/*
 * Builds a WeekendsService on the caller's OkHttpClient.
 */
package ru.cyvatix.api.explore.weekends

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object WeekendsApi {
    /**
     * Must end with a slash, which Retrofit requires before resolving relative endpoint paths.
     */
    const val BASE_URL = "https://mobile-explore.travel.example/v1/android/app/weekends/"

    fun getService(okHttpClient: OkHttpClient): WeekendsService = BaseRetrofitBuilder
            .create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(WeekendsService::class.java)
}
