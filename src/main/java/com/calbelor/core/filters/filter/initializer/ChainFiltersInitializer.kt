/*
 * Fills the chain filter group with one filter per distinct hotel chain, and marks the group
 * available only when two or more of its items report AVAILABLE.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.ChainFilter
import com.calbelor.core.filters.filter.ChainFilters
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State
import java.util.TreeSet

object ChainFiltersInitializer {

    fun init(
        filter: ChainFilters,
        hotels: List<GodHotel>
    ) {
        filter.items = createChainFilters(hotels)

        filter.state =
            if (filter.items.filter { it.state == State.AVAILABLE }.size >= 2) {
                State.AVAILABLE
            } else {
                State.NOT_AVAILABLE
            }
    }

    private fun createChainFilters(hotels: List<GodHotel>): List<ChainFilter> {
        // The TreeSet drops duplicate chains and orders them naturally, so the resulting filters
        // come out sorted.
        return TreeSet(hotels.map { it.hotel.chain })
            .map(::ChainFilter)
    }
}
