package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.filter.PropertyTypeFinalFilter
import com.calbelor.core.filters.filter.PropertyTypeFinalFilters
import com.calbelor.core.filters.filter.PropertyTypeLiveFilter
import com.calbelor.core.filters.filter.PropertyTypeLiveFilters
import com.calbelor.sdk.model.GodHotel

object PropertyTypeFinalFiltersInitializer {

    /**
     * Before offers are known there is nothing to filter on.
     */
    fun initLive(filter: PropertyTypeFinalFilters) {
        filter.items = emptyList()
    }

    /**
     * Builds the offer-based filters and carries over the choice made on the live ones, type by
     * type.
     */
    fun initFinal(
        filter: PropertyTypeFinalFilters,
        liveFilters: PropertyTypeLiveFilters,
        items: List<Pair<Proposal, GodHotel>>
    ) {
        val finalFilters = listOf(
            PropertyTypeFinalFilter.HotelFilter(items),
            PropertyTypeFinalFilter.ApartmentFilter(items),
            PropertyTypeFinalFilter.HostelFilter(items),
            PropertyTypeFinalFilter.VillaFilter(items),
        )
        // Live and final filters are matched only by tag, so the same type must carry the same tag
        // in both. A type enabled live that has no final filter is dropped.
        val enabledLiveTags = liveFilters.items.filter { it.isEnabled }.map { it.tag }.toSet()
        // Every final filter's flag is set explicitly. With no live filter enabled, all of them
        // start off.
        finalFilters.forEach { it.isEnabled = it.tag in enabledLiveTags }
        filter.items = finalFilters
    }
}
