/*
 * Base for hotel filters that match when any of the hotel's short amenities has a slug in the
 * given list.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

abstract class HotelAmenityFilter(
    private val amenities: List<String>,
    items: List<GodHotel>
) : SerializableFilterWithoutParams<GodHotel>() {

    /**
     * Computed once at construction by running match over the given hotels. Amenities is already
     * set by then, so an empty items list gives NOT_AVAILABLE.
     */
    override var state: Filter.State = if (items.any { match(it) != 0.0 }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: GodHotel): Double {
        return if (item.hotel.amenitiesShort.any { it.slug in amenities }) 1.0 else 0.0
    }
}
