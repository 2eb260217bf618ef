/*
 * Builds a MailingService straight on Retrofit.Builder with the given OkHttp client, adding the
 * RxJava2 adapter so actualize can return Completable and a Gson converter that writes the request
 * body as JSON.
 */
package ru.cyvatix.api.mailing

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MailingServiceFactory {

	fun create(okHttpClient: OkHttpClient): MailingService {
		return Retrofit.Builder()
				.baseUrl(MailingService.BASE_URL)
				.client(okHttpClient)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(MailingService::class.java)
	}
}
