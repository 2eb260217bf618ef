package com.calbelor.analytics.filters

import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.sdk.model.GodHotel

/**
 * Records the top of the first list of results the user sees, before any filter or sort.
 */
class InitialResultsTracker(
    private val searchAnalyticsData: SearchAnalyticsData
) : (List<GodHotel>) -> Unit {

    /**
     * Each call replaces the stored top with this list; an empty list is stored as it is.
     */
    override fun invoke(hotels: List<GodHotel>) {
        searchAnalyticsData.searchHotelsTop.setData(hotels)
    }
}
