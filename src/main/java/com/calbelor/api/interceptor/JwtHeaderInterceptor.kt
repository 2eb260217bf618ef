package com.calbelor.api.interceptor

import com.calbelor.api.di.provider.AuthJwtProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the account requests with the user's JWT; without one the request goes as it is.
 */
class JwtHeaderInterceptor(
    private val authJwtProvider: AuthJwtProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read per request, so signing in or out applies to the next call.
        val jwt = authJwtProvider.jwt()
        val request = if (jwt.isNullOrEmpty()) {
            chain.request()
        } else {
            // header() replaces any Authorization the request already had.
            chain.request().newBuilder().header(HEADER_AUTHORIZATION, "Bearer $jwt").build()
        }
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
