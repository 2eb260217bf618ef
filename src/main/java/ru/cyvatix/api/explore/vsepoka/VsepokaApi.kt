/*
 * Builds the tickets service on the caller's OkHttp client, so that client's settings apply to
 * every request.
 */
package ru.cyvatix.api.explore.vsepoka

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object VsepokaApi {
    /**
     * The trailing slash is needed because Retrofit rejects base URLs without one.
     */
    const val VSEPOKA_BASE_URL = "https://mobile.travel.example/api/"

    /**
     * Each call builds a new Retrofit instance and service proxy.
     */
    fun getService(okHttpClient: OkHttpClient): VsepokaService =
        BaseRetrofitBuilder
            .create(okHttpClient)
            .baseUrl(VSEPOKA_BASE_URL)
            .build()
            .create(VsepokaService::class.java)
}
