/*
 * Creates the document-recognition Retrofit service from the caller's ready OkHttp client, on the
 * shared base Retrofit setup and this base URL.
 */
package ru.cyvatix.api.regula

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object RegulaServiceFactory {

    const val BASE_URL = "https://document-reader.travel.example/"

    fun getService(okHttpClient: OkHttpClient): RegulaService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(RegulaService::class.java)
}
