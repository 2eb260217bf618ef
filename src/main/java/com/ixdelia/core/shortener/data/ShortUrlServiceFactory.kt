package com.ixdelia.core.shortener.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service that returns RxJava2 Singles and parses JSON with Gson. Retrofit
 * rejects a base url whose path lacks a trailing slash.
 */
object ShortUrlServiceFactory {

    /**
     * url is the base url of the service and must end with a slash.
     */
    fun create(okHttpClient: OkHttpClient, url: String): ShortUrlService =
        Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ShortUrlService::class.java)
}
