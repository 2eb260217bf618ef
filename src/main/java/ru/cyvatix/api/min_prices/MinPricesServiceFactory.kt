/*
 * Builds a MinPricesService on the shared Retrofit builder, adding a Gson converter from
 * createGson and pointing it at the min-prices base URL.
 */
package ru.cyvatix.api.min_prices

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import ru.cyvatix.api.BaseRetrofitBuilder

object MinPricesServiceFactory {

	const val MIN_PRICES_BASE_URL = "https://min-prices.travel.example/v1/"

	@JvmStatic
	fun getService(okHttpClient: OkHttpClient): MinPricesService {
		return BaseRetrofitBuilder
				.create(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(createGson()))
				.baseUrl(MIN_PRICES_BASE_URL)
				.build()
				.create(MinPricesService::class.java)
	}

	/**
	 * Date values are read and written as year-month-day with no time part; all other settings
	 * stay at Gson's defaults.
	 */
	private fun createGson(): Gson {
		return GsonBuilder()
				.setDateFormat("yyyy-MM-dd")
				.create()
	}

}
