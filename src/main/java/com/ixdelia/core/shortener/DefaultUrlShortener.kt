package com.ixdelia.core.shortener

import com.ixdelia.core.shortener.data.ShortUrlService
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shortens through the shortener service. A short link is resolved by requesting it with a client
 * that doesn't follow redirects and reading where the redirect points.
 */
class DefaultUrlShortener(
    private val shortUrlService: ShortUrlService,
    private val redirectOkHttpClient: OkHttpClient
) : UrlShortener {

    override fun shorten(url: String): Single<String> =
        shortUrlService.shorten(url).map { it.shortUrl }

    override fun unshorten(url: String): Single<String> = Single.fromCallable {
        // HEAD, so only headers are fetched. The target is read from Location.
        val request = Request.Builder().url(url).head().build()
        // execute() blocks, so subscribe on a background scheduler. use closes the response even
        // when the check below throws.
        redirectOkHttpClient.newCall(request).execute().use { response ->
            val location = response.header(HEADER_LOCATION)
            // Any non-redirect answer, or a redirect with no target, fails the Single. The message
            // includes the status code.
            if (!response.isRedirect || location.isNullOrEmpty()) {
                throw IllegalStateException("$url is not a short link: ${response.code}")
            }
            // A relative location is resolved against the short link.
            response.request.url.resolve(location)?.toString() ?: location
        }
    }

    private companion object {
        const val HEADER_LOCATION = "Location"
    }
}
