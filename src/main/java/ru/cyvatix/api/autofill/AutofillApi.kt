/*
 * Builds the Retrofit service that loads the autofill deeplink list, parsed by Gson into a Single.
 */
package ru.cyvatix.api.autofill

import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.http.GET
import ru.cyvatix.api.BaseRetrofitBuilder

/**
 * The gates' booking deeplinks for checking passenger autofill (developer settings only).
 */
object AutofillApi {

    const val BASE_URL = "https://autofill.travel.example/"

    /**
     * Each call builds a new OkHttp client whose only interceptor is the given one, so no settings
     * come from the app's shared client.
     */
    fun getService(loggingInterceptor: Interceptor): Service {
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
        return BaseRetrofitBuilder.create(client)
            .baseUrl(BASE_URL)
            .build()
            .create(Service::class.java)
    }

    interface Service {
        @GET("deeplinks.json")
        fun loadDeeplinks(): Single<MutableList<AutofillData>>
    }
}
