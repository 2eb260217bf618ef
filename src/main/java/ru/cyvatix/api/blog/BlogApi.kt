/*
 * Builds the blog Retrofit service on the shared Gson and RxJava 2 builder, with the caller's
 * client.
 */
package ru.cyvatix.api.blog

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object BlogApi {

    const val BASE_URL = "https://blog.example/api/v1/"

    fun getService(okHttpClient: OkHttpClient): BlogService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(BlogService::class.java)
}
