/*
 * Builds the Retrofit BookingsService on the caller's client, with no changes to that client.
 */
package ru.cyvatix.api.bookings

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object BookingsServiceFactory {

    fun create(applicationPath: String, httpClient: OkHttpClient): BookingsService {
        // Service paths resolve under /user/ for the given applicationPath.
        val retrofit = BaseRetrofitBuilder.create(httpClient)
            .baseUrl("https://mobile-personal-account.flights.example/api/v1/android/" + applicationPath + "/user/")
            .build()

        return retrofit.create(BookingsService::class.java)
    }
}
