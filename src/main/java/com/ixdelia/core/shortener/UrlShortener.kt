package com.ixdelia.core.shortener

import io.reactivex.Single

/**
 * Turns long links into short ones for sharing, and short links back into the long ones they
 * stand for.
 */
interface UrlShortener {

    fun shorten(url: String): Single<String>

    /**
     * Emits the long link the short one redirects to, or fails.
     */
    fun unshorten(url: String): Single<String>
}
