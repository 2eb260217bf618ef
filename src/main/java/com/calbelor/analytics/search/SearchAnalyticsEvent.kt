/*
 * Defines the closed set of search-related analytics events. Impression and interaction events
 * carry the hotel, search id, source and list position, so both can be reported in the same way.
 */
package com.calbelor.analytics.search

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.Constants
import com.calbelor.sdk.model.GodHotel

sealed class SearchAnalyticsEvent : AnalyticsEvent() {

    object SearchStarted : SearchAnalyticsEvent()

    data class SearchError(val error: Throwable) : SearchAnalyticsEvent()

    object ResultsReceived : SearchAnalyticsEvent()

    object NotificationSend : SearchAnalyticsEvent()

    /**
     * Impression and interaction have identical fields. Only the subclass type tells them apart
     * when events are handled.
     */
    data class HotelImpression(
        val hotel: GodHotel,
        val searchId: String,
        val source: Constants.HotelImpressionSource,
        val positionInList: Int
    ) : SearchAnalyticsEvent()

    data class HotelInteraction(
        val hotel: GodHotel,
        val searchId: String,
        val source: Constants.HotelImpressionSource,
        val positionInList: Int
    ) : SearchAnalyticsEvent()
}
