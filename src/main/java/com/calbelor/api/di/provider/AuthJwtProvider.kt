package com.calbelor.api.di.provider

/**
 * The JWT of the signed-in account, for the account requests; null when no one is signed in.
 */
interface AuthJwtProvider {
    /**
     * Null or empty makes JwtHeaderInterceptor send the request unsigned.
     */
    fun jwt(): String?
}
