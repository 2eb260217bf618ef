/*
 * A hotel amenity filter for round-the-clock reception, given two spellings of the amenity name.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

class TwentyFourHoursReceptionFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("24h reception", "24-hour reception"), items) {

    override val tag = "TWENTY_FOUR_HOURS_RECEPTION_FILTER"
}
