/*
 * Immutable data for creating a hotel search: mode, location and hotel ids, coordinates, stay
 * dates, rooms, currency, marker and string flags.
 */
package com.calbelor.api.model

import com.ixdelia.utils.BuildInfo.HotelsSearchMode
import org.threeten.bp.LocalDate

data class SearchCreateRequest(
        val searchMode: HotelsSearchMode,
        val locationIds: List<Int>,
        val targetLocationId: Int?,
        val targetHotelId: Int?,
        val location: Coordinates,
        val hotelIds: List<Int>,
        val checkIn: LocalDate,
        val checkOut: LocalDate,
        val rooms: List<Room>,
        val currency: String,
        val marker: String,
        val flags: Map<String, String>
) {
    /**
     * Room is a plain class, so unlike Kid its equals and hashCode compare identity, not
     * adultsCount and kids.
     */
    class Room(val adultsCount: Int, val kids: List<Kid>)
    data class Kid(val age: Int)
}
