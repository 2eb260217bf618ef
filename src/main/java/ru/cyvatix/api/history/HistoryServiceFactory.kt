/*
 * Builds a HistoryService whose base URL embeds applicationPath, so every relative endpoint path
 * resolves under that segment.
 */
package ru.cyvatix.api.history

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object HistoryServiceFactory {

	fun create(
			applicationPath: String,
			okHttpClient: OkHttpClient
	): HistoryService {
		val retrofit = BaseRetrofitBuilder
				.create(okHttpClient)
				.baseUrl("https://personal-account.travel.example/api/v1/android/$applicationPath/")
				.build()
		return retrofit.create(HistoryService::class.java)
	}
}
