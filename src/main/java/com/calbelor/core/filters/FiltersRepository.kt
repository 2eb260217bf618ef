package com.calbelor.core.filters

import com.calbelor.core.filters.impl.FiltersImpl
import com.calbelor.core.filters.impl.SortImpl
import com.calbelor.sdk.model.GodHotel
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The filters and the sort of the current search, and the hotels they leave. Filters and sort
 * exist from the start of a search until it is canceled.
 */
interface FiltersRepository {

    /**
     * Null outside a search, before it starts and after it is canceled.
     */
    val filters: FiltersImpl?

    val sort: SortImpl?

    val filteredAndSortedHotelsStream: BehaviorRelay<List<GodHotel>>

    /** The minimum price of each hotel that the other filters leave, for the price filter. */
    val priceFilterDataStream: BehaviorRelay<List<Double>>

    fun hasPreviousSearchFiltersSnapshot(): Boolean

    /**
     * A snapshot can exist and still not be restorable. Check this before
     * restoreFiltersFromPreviousSearchSnapshot.
     */
    fun canFiltersBeRestoredFromPreviousSearchSnapshot(): Boolean

    fun restoreFiltersFromPreviousSearchSnapshot()

    fun removePreviousSearchFiltersSnapshot()
}
