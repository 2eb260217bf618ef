package com.calbelor.analytics

/**
 * Sends the events of one area of the app to the analytics services.
 */
interface Analytics {
    /**
     * Callers can pass any AnalyticsEvent subtype without a cast.
     */
    fun <S : AnalyticsEvent> sendEvent(event: S)
}
