/*
 * Marks the not-sold-out filter available when its match gives a nonzero score for at least one
 * hotel; an empty list leaves it NOT_AVAILABLE.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.NotSoldOutFilter
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State

object NotSoldOutFilterInitializer {

    fun init(
        filter: NotSoldOutFilter,
        hotels: List<GodHotel>
    ) {
        filter.state = if (hotels.any { filter.match(it) != 0.0 }) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }
    }
}
