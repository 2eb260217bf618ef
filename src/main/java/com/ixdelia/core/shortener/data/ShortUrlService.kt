package com.ixdelia.core.shortener.data

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shortener service: takes a long link and answers with its short link.
 */
interface ShortUrlService {

    @GET("shorten")
    fun shorten(@Query("url") url: String): Single<ShortUrlResponse>
}

/**
 * Only short_url is read from the answer. Other fields are ignored.
 */
data class ShortUrlResponse(
    @SerializedName("short_url") val shortUrl: String
)
