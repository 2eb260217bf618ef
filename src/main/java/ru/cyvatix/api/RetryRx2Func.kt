package ru.cyvatix.api

import io.reactivex.functions.BiPredicate

/**
 * For Rx retry(): retries a failed call up to maxRetries times, each after a pause of delayMillis
 * (taken on the subscribing thread).
 */
class RetryRx2Func(
    private val delayMillis: Long = DEFAULT_DELAY_MILLIS,
    private val maxRetries: Int = DEFAULT_MAX_RETRIES
) : BiPredicate<Int, Throwable> {

    override fun test(attempt: Int, error: Throwable): Boolean {
        // Rx counts retries from 1, so maxRetries 3 allows three retries after the first failure.
        if (attempt > maxRetries) return false
        try {
            Thread.sleep(delayMillis)
        } catch (e: InterruptedException) {
            // The interrupt flag is restored and retrying stops, so the error goes downstream.
            Thread.currentThread().interrupt()
            return false
        }
        return true
    }

    private companion object {
        const val DEFAULT_DELAY_MILLIS = 1000L
        const val DEFAULT_MAX_RETRIES = 3
    }
}
