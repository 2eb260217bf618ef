/*
 * Creates the PromoService from the shared Retrofit builder and the caller's OkHttpClient.
 */
package ru.cyvatix.api.explore.promo

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object PromoApi {

    /**
     * Retrofit needs the trailing slash so that relative endpoint paths resolve under this base.
     */
    const val BASE_URL = "https://promo-api.example/promos/v1/android/app/"

    fun getService(okHttpClient: OkHttpClient): PromoService {
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(PromoService::class.java)
    }
}
