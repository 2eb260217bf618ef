/*
 * Passes the caller's OkHttp client to BaseRetrofitBuilder, sets the V6 subscriptions host as base
 * URL, and creates the SubscriptionsService proxy from it.
 */
package ru.cyvatix.api.subscriptions

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object SubscriptionsApi {

    fun getService(okHttpClient: OkHttpClient): SubscriptionsService = BaseRetrofitBuilder
        .create(okHttpClient)
        .baseUrl(SubscriptionsConstants.SUBSCRIPTIONS_HOST_V6)
        .build()
        .create(SubscriptionsService::class.java)
}
