/*
 * Sealed set of analytics events for the hotel screen, so a when expression over it can be
 * exhaustive. All but one are singleton objects that carry no data. OnHotelOpen carries the hotel
 * id, and as a data class, two events with the same id compare equal.
 */
package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.AnalyticsEvent

sealed class HotelAnalyticsEvent : AnalyticsEvent() {
    object OnAddedToFavorite : HotelAnalyticsEvent()
    object OnRemovedFromFavorite : HotelAnalyticsEvent()
    object OnOpenHotelScreen : HotelAnalyticsEvent()
    object OnCloseHotelScreen : HotelAnalyticsEvent()
    object OnConfirmOpened : HotelAnalyticsEvent()
    object OnFrameOpened : HotelAnalyticsEvent()
    object OnFrameClosed : HotelAnalyticsEvent()
    object OnBrowserHelpRequested : HotelAnalyticsEvent()
    object OnExternalBrowserOpened : HotelAnalyticsEvent()
    object OnOutOfDateBooking : HotelAnalyticsEvent()
    object OnHotelBookingPredicted : HotelAnalyticsEvent()
    object OnOffersFiltersClosed : HotelAnalyticsEvent()
    object OnHotelShare : HotelAnalyticsEvent()
    object OnOffersOpened : HotelAnalyticsEvent()
    data class OnHotelOpen(val hotelId: Int) : HotelAnalyticsEvent()
}
