/*
 * Builds a Retrofit client for a mobile info endpoint and declares its calls: airlines, partners,
 * FAQ and social links filtered by locale, a currency rate map, and the autofill gate list. Each
 * call returns an RxJava Single, so no request is sent until it is subscribed.
 */
package ru.cyvatix.api.mobileinfo

import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Query
import ru.cyvatix.api.BaseRetrofitBuilder
import ru.cyvatix.api.mobileinfo.model.AirlineApiModel
import ru.cyvatix.api.mobileinfo.model.AutofillGateId
import ru.cyvatix.api.mobileinfo.model.FaqApiModel
import ru.cyvatix.api.mobileinfo.model.PartnerApiModel
import ru.cyvatix.api.mobileinfo.model.SocialNetworkApiModel

object MobileInfoApi {

	/**
	 * Retrofit resolves the relative paths below against this base, which needs its trailing slash
	 * or the last path segment would be replaced.
	 */
	const val BASE_URL: String = "https://mobile-info.example/v1/"

	fun getService(okHttpClient: OkHttpClient): Service {
		val retrofit = BaseRetrofitBuilder.create(okHttpClient)
			.baseUrl(BASE_URL)
			.build()
		return retrofit.create(Service::class.java)
	}

	interface Service {

		@GET("airlines.json")
		fun loadAirlinesInfo(@Query("locale") locale: String): Single<List<AirlineApiModel>>

		@GET("gates.json")
		fun loadPartnersInfo(@Query("locale") locale: String): Single<List<PartnerApiModel>>

		@GET("currency_rates.json")
		fun loadCurrencyRates(
			@Query("locale") locale: String,
		): Single<Map<String, Double>>

		/**
		 * HEAD fetches only the status and headers for the gate file, letting callers inspect them
		 * without downloading the list.
		 */
		@HEAD("autofill_gates.json")
		fun getAutofillGateasHead(): Single<Response<Void>>

		@GET("autofill_gates.json")
		fun getAutofillGates(): Single<List<AutofillGateId>>

		@GET("frequently_asked_questions.json")
		fun getFaq(@Query("locale") locale: String): Single<List<FaqApiModel>>

		@GET("social_links.json")
		fun getSocialNetworks(@Query("locale") locale: String): Single<List<SocialNetworkApiModel>>
	}
}
