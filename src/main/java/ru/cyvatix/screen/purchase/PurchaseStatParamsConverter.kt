/*
 * Flattens purchase statistics data into a map from analytics parameter names to values.
 * toParamsMap builds the fixed keys and maps the assisted booking type through clickGateType. It
 * then appends numbered per-segment keys for flights, airports and dates from createIndexedList.
 * Each indexed group has its own prefix, so joining the maps with + does not overwrite any fixed
 * key.
 */
package ru.cyvatix.screen.purchase

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData

/**
 * Null fields stay in the map as null values. "Type" becomes a one-element list, "favourite", when
 * isFromFavourites is set; otherwise it carries types unchanged.
 */
fun BuyStatisticsPersistentData.toParamsMap(): Map<String, Any?> {
    return mapOf(
        "Referring Screen" to referringScreen,
        "Price" to price,
        "Click Gate ID" to gateId,
        "Click Gate Name" to gateName,
        "Agency index number" to agencyIndex,
        "Airlines" to airlines,
        "Airlines Num" to airlines?.size,
        "Baggage" to StatsConverters.BaggageTypeConverter.convert(baggage),
        "Baggage type" to baggageType,
        "Click Baggage" to ticketBaggageStatus,
        "Click Baggage Added" to baggageAdded,
        "Click Baggage from Upsell" to baggageAddedFromUpsell,
        "Click Gate Type" to assistedType.clickGateType(),
        "Codeshare" to codeshare,
        "Direct" to direct,
        "Offer index number" to offerIndex,
        "Search ID" to searchId,
        "Type" to if (isFromFavourites) listOf("favourite") else types
    ) + createIndexedList(flights, "Flight Number") +
        createIndexedList(departureAirports, "Departure Airport") +
        createIndexedList(arrivalAirports, "Arrival Airport") +
        createIndexedList(departureDates, "Departure Date") +
        createIndexedList(arrivalDates, "Arrival Date")
}

/**
 * NativeAssisted is matched by type, while WebAssisted and NoAssisted are matched by equality.
 * Null and any other value fall through to "undefined".
 */
private fun AssistedBookingType?.clickGateType(): String =
    when (this) {
        is AssistedBookingType.NativeAssisted -> "native-assisted"
        AssistedBookingType.WebAssisted -> "web-assisted"
        AssistedBookingType.NoAssisted -> "gate-page"
        else -> "undefined"
    }

// Keys are numbered from 1: "<prefix> 1", "<prefix> 2", ...
private fun createIndexedList(
    list: List<String>?,
    keyPrefix: String
): Map<String, String> = list?.withIndex()?.associateBy({ "$keyPrefix ${it.index + 1}" }, { it.value }).orEmpty()
