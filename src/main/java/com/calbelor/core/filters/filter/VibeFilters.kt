/*
 * Groups VibeFilter instances under one tag and hands scoring to the base group's anyMatch.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class VibeFilters : SerializableFilterGroup<GodHotel, VibeFilter>() {

    override val tag: String = "VIBE_FILTERS"

    override fun match(item: GodHotel): Double =
        anyMatch(item)
}
