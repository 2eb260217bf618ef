/*
 * Creates ExploreContentService proxies, and each getService call builds a new Retrofit on the
 * given OkHttpClient, rooted at BASE_URL.
 */
package ru.cyvatix.api.explore.content

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object ExploreContentApi {

    /**
     * Ends in a slash, so the service's relative paths resolve beneath app/.
     */
    const val BASE_URL = "https://mobile-explore.travel.example/aggregated/v1/android/app/"

    fun getService(okHttpClient: OkHttpClient): ExploreContentService =
        BaseRetrofitBuilder.create(okHttpClient).baseUrl(BASE_URL).build().create(ExploreContentService::class.java)
}
