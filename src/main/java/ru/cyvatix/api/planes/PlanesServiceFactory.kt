/*
 * Builds the planes Retrofit service over a given OkHttpClient, using the base URL declared on
 * PlanesService.
 */
package ru.cyvatix.api.planes

import okhttp3.OkHttpClient

import ru.cyvatix.api.BaseRetrofitBuilder

object PlanesServiceFactory {

    fun create(okHttpClient: OkHttpClient): PlanesService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(PlanesService.BASE_URL)
            .build()
            .create(PlanesService::class.java)
}
