/*
 * Exposes what the network component offers: the hotels and account APIs, a URL shortener and the
 * default HTTP client.
 */
package com.calbelor.api.di

import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.ixdelia.core.shortener.UrlShortener
import okhttp3.OkHttpClient

interface NetworkApi {
    fun calbelorApi(): CalbelorApi
    fun accountApi(): AccountApi
    fun urlShortener(): UrlShortener
    fun defaultOkHttpClient(): OkHttpClient
}
