/*
 * Builds the best prices Retrofit service on the shared Gson and RxJava 2 builder.
 */
package ru.cyvatix.api.bestprices

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object BestPricesApi {

    const val BASE_URL = "https://min-prices.travel.example/v1/"

    fun getService(okHttpClient: OkHttpClient): BestPricesService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(BestPricesService::class.java)
}
