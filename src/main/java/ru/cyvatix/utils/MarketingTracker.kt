package ru.cyvatix.utils

import timber.log.Timber

/**
 * Stand-in for the marketing tracker's search events: the marketing SDK is not part of this build,
 * so a search start is only logged.
 */
object MarketingTracker {
    @JvmStatic
    fun onSearchStarted() {
        Timber.d("Marketing: search started")
    }
}
