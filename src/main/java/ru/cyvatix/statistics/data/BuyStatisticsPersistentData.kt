/*
 * Mutable holder with no logic of its own for offer, gate, price, baggage, airport and flight
 * details. Both the code that fills it and the code that reads it share it. Most fields start as
 * null and stay null until set, so readers must treat null as not recorded; codeshare,
 * isFromFavourites and openedTime instead start at false or 0. searchParamsStatisticsData is
 * created with the holder and can never be replaced.
 */
package ru.cyvatix.statistics.data

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import ru.cyvatix.core.search.`object`.BaggageInfo

class BuyStatisticsPersistentData {
    var direct: Boolean? = null
    val searchParamsStatisticsData = SearchParamsStatisticsData()
    var offerId: String? = null
    var gateId: String? = null
    var gateName: String? = null
    var offerIndex: Int? = null
    var agencyIndex: Int? = null
    var codeshare: Boolean = false
    var price: Long? = null
    var assistedType: AssistedBookingType? = null
    var baggageType: String? = null
    var clickGatesData: String? = null
    var searchId: String? = null
    var departureAirports: List<String>? = null
    var flights: List<String>? = null
    var types: List<String>? = null
    var ticketBaggageStatus: String? = null
    var baggageAdded: Boolean? = null
    var baggageAddedFromUpsell: Boolean? = null
    var baggage: BaggageInfo.Type? = null
    var airlines: List<String>? = null
    var selectedTicketTypes: List<String>? = null
    var openedTime: Long = 0
    var referringScreen: String? = null
    var isFromFavourites: Boolean = false
    var arrivalAirports: List<String>? = null
    var departureDates: List<String>? = null
    var arrivalDates: List<String>? = null
}
