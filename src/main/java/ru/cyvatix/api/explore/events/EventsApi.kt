/*
 * Creates the events REST service on top of a caller-supplied OkHttp client.
 */
package ru.cyvatix.api.explore.events

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object EventsApi {
    /**
     * Retrofit needs the trailing slash so that service paths such as city_events resolve beneath
     * app/.
     */
    const val BASE_URL = "https://events-api.example/events/v1/android/app/"

    fun getService(okHttpClient: OkHttpClient): EventsService {
        return BaseRetrofitBuilder.create(okHttpClient)
                .baseUrl(BASE_URL)
                .build()
                .create(EventsService::class.java)
    }
}
