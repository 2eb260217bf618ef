/*
 * Builds the notifications client from the shared Retrofit builder, with applicationPath placed in
 * the base URL, whose trailing slash lets the relative paths resolve beneath it.
 */
package ru.cyvatix.api.notifications

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object NotificationsServiceFactory {
    fun create(applicationPath: String, okHttpClient: OkHttpClient): NotificationsService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl("https://mobile-notifications.example/api/v1/android/$applicationPath/")
            .build()
            .create(NotificationsService::class.java)
}
