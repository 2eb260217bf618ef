/*
 * Builds a fresh TabExploreService on each getService call, using the caller's OkHttpClient and
 * resolving every relative endpoint path against BASE_URL.
 */
package ru.cyvatix.api.explore.tab

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object TabExploreApi {

	const val BASE_URL = "https://mobile-explore.example/v1/android/app/"

	fun getService(okHttpClient: OkHttpClient): TabExploreService {
		return BaseRetrofitBuilder.create(okHttpClient)
				.baseUrl(BASE_URL)
				.build().create(TabExploreService::class.java)
	}

}
