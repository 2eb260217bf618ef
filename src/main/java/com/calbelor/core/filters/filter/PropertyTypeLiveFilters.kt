/*
 * Groups property type filters and scores a hotel with the base group's anyMatch across the member
 * filters.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class PropertyTypeLiveFilters : SerializableFilterGroup<GodHotel, PropertyTypeLiveFilter>() {

    override val tag: String = "PROPERTY_TYPE_LIVE_FILTERS"

    override fun match(item: GodHotel): Double = anyMatch(item)
}
