/*
 * Decides whether to show the rate prompt from three stored values and updates them as searches
 * succeed and the user answers the dialog; all state lives in RateUsPreferencesImpl, so it
 * survives app restarts.
 */
package com.calbelor.core.rateus.tracker

import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RateUsConditionsTrackerImpl @Inject constructor(
    private val preferences: RateUsPreferencesImpl
) : RateUsConditionsTracker {

    override val isRated: Boolean
        get() = preferences.isRated.get()

    override fun areConditionsMet(): Boolean {
        if (isRated) return false
        if (preferences.successfulSearchesCount.get() < MIN_SUCCESSFUL_SEARCHES) return false
        val notNowAt = preferences.notNowTimestamp.get()
        // Example: "not now" on day 0 zeroes the count, and three searches by day 2 still give
        // false until 604,800,000 ms, seven days, have passed.
        return notNowAt == 0L || System.currentTimeMillis() - notNowAt >= NOT_NOW_PAUSE_MILLIS
    }

    override fun onSearchSucceed() {
        preferences.successfulSearchesCount.set(preferences.successfulSearchesCount.get() + 1)
    }

    override fun onAppRated() {
        preferences.isRated.set(true)
    }

    /** The count starts again, so the dialog comes back only after more successful searches. */
    override fun onRateDialogNotNow() {
        preferences.notNowTimestamp.set(System.currentTimeMillis())
        preferences.successfulSearchesCount.set(0)
    }

    private companion object {
        const val MIN_SUCCESSFUL_SEARCHES = 3
        /**
         * Not const, because its value comes from a function call.
         */
        val NOT_NOW_PAUSE_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
