/*
 * Builds a ProfileService on the shared Retrofit setup, using the caller's OkHttpClient.
 */
package ru.cyvatix.api.profile

import okhttp3.OkHttpClient
import ru.cyvatix.api.BaseRetrofitBuilder

object ProfileServiceFactory {

    fun create(applicationPath: String, okHttpClient: OkHttpClient): ProfileService {
        // Retrofit needs the trailing slash so endpoint paths append after applicationPath.
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl("https://profile.example/api/v1/android/$applicationPath/")
            .build()
            .create(ProfileService::class.java)
    }
}
