package com.calbelor.core.rateus.tracker

/**
 * Decides when to ask the user to rate the app: after enough successful searches, unless they
 * rated it already or said "not now" recently.
 */
interface RateUsConditionsTracker {
    val isRated: Boolean
    /**
     * True only if not rated, enough searches were counted and the not-now pause has passed.
     */
    fun areConditionsMet(): Boolean
    fun onSearchSucceed()
    fun onAppRated()
    fun onRateDialogNotNow()
}
