/*
 * Adds a Bearer Authorization header to each request when the profile holds a non-empty JWT;
 * otherwise the request passes on unchanged.
 */
package ru.cyvatix.api

import okhttp3.Interceptor
import okhttp3.Response

import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Signs requests of a signed-in user with the JWT token of the profile.
 */
class JwtHeaderInterceptor(private val profileStorage: ProfileStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = profileStorage.jwtToken
        // The token is read on every request, so signing in or out affects the next call without
        // rebuilding the client. header() replaces any existing Authorization value.
        val request = if (token.isNotEmpty()) {
            chain.request().newBuilder().header(HEADER_AUTHORIZATION, "Bearer $token").build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
