/*
 * Fills a group of hotel amenity filters with one filter per amenity, each built from the same
 * hotel list.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.AccessibilityFilter
import com.calbelor.core.filters.filter.ChildrenCareFilter
import com.calbelor.core.filters.filter.FitnessFilter
import com.calbelor.core.filters.filter.HotelAmenityFilters
import com.calbelor.core.filters.filter.LaundryFilter
import com.calbelor.core.filters.filter.ParkingFilter
import com.calbelor.core.filters.filter.PetsAllowedFilter
import com.calbelor.core.filters.filter.PoolFilter
import com.calbelor.core.filters.filter.PrivateBeachFilter
import com.calbelor.core.filters.filter.RestaurantFilter
import com.calbelor.core.filters.filter.SpaFilter
import com.calbelor.core.filters.filter.TwentyFourHoursReceptionFilter
import com.calbelor.sdk.model.GodHotel

object HotelAmenityFiltersInitializer {

    /**
     * Each amenity filter finds out itself whether any of the hotels has its amenity; the group
     * is available while at least one of them is.
     */
    fun init(
        filter: HotelAmenityFilters,
        hotels: List<GodHotel>
    ) {
        // Each call replaces the whole item list with eleven new filters, so filters built from
        // earlier hotels are dropped. The items keep the order listed here. A new amenity filter
        // class has an effect only once it is also constructed here.
        filter.items = listOf(
            ParkingFilter(hotels),
            RestaurantFilter(hotels),
            PoolFilter(hotels),
            PrivateBeachFilter(hotels),
            FitnessFilter(hotels),
            PetsAllowedFilter(hotels),
            LaundryFilter(hotels),
            AccessibilityFilter(hotels),
            TwentyFourHoursReceptionFilter(hotels),
            SpaFilter(hotels),
            ChildrenCareFilter(hotels),
        )
    }
}
