/*
 * Rebuilds each outgoing request with one extra header whose value ClientDeviceInfoHeaderBuilder
 * computes, then continues the chain with the copy.
 */
package com.calbelor.api.interceptor

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client device info header to every hotels request.
 */
class CalbelorApiInterceptor(
    private val clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under this name, and build() runs again for
        // every request.
        val request = chain.request().newBuilder()
            .header(ClientDeviceInfoHeaderBuilder.HEADER_CLIENT_DEVICE_INFO, clientDeviceInfoHeaderBuilder.build())
            .build()
        return chain.proceed(request)
    }
}
