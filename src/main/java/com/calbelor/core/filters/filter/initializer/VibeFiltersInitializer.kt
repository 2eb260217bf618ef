package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Badge
import com.calbelor.core.filters.filter.VibeFilter
import com.calbelor.core.filters.filter.VibeFilters

object VibeFiltersInitializer {

    /**
     * One filter per vibe badge of the results, once per badge code.
     */
    fun init(
        filter: VibeFilters,
        vibeBadges: List<Badge>
    ) {
        // distinctBy keeps the first badge of each code. Later duplicates are dropped, and order
        // follows first appearance.
        filter.items = vibeBadges.distinctBy { it.code }.map(::VibeFilter)
    }
}
