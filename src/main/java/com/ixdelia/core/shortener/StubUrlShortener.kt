package com.ixdelia.core.shortener

import io.reactivex.Single

/**
 * Used when the build has no shortener service: every request fails, so callers fall back to the
 * long link.
 */
class StubUrlShortener : UrlShortener {

    /**
     * Fails on subscribe instead of throwing here, so error handlers in the chain see the failure.
     */
    override fun shorten(url: String): Single<String> =
        Single.error(UnsupportedOperationException("No URL shortener service"))

    override fun unshorten(url: String): Single<String> =
        Single.error(UnsupportedOperationException("No URL shortener service"))
}
