/*
 * Hotel amenity filter for "private beach" that uses the inherited match and is AVAILABLE only
 * when at least three hotels score non-zero.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter

class PrivateBeachFilter(
    items: List<GodHotel>
) : HotelAmenityFilter(listOf("private beach"), items) {

    override val tag = "PRIVATE_BEACH_FILTER"

    override var state: Filter.State = if (items.count { match(it) != 0.0 } >= 3) {
        Filter.State.AVAILABLE
    } else {
        Filter.State.NOT_AVAILABLE
    }
}
