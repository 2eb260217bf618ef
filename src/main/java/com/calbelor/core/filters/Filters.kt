/*
 * Groups one instance of each filter type into a serializable filter group, which fixes the set
 * and order of the filters exposed as items. Each filter is also a named property, so callers can
 * reach a specific one directly. Subclasses supply init to set the group up from a search's
 * results. If items is passed to applyFilters, this list order is the order in which enabled
 * filters run there.
 */
package com.calbelor.core.filters

import com.calbelor.core.filters.filter.AgencyFilters
import com.calbelor.core.filters.filter.ChainFilters
import com.calbelor.core.filters.filter.DistrictFilters
import com.calbelor.core.filters.filter.HotelAmenityFilters
import com.calbelor.core.filters.filter.HotelNameFilter
import com.calbelor.core.filters.filter.MealsFilters
import com.calbelor.core.filters.filter.NotDormitoryFilter
import com.calbelor.core.filters.filter.NotSoldOutFilter
import com.calbelor.core.filters.filter.PaymentFilters
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.filters.filter.PropertyTypeFinalFilters
import com.calbelor.core.filters.filter.PropertyTypeLiveFilters
import com.calbelor.core.filters.filter.RatingFilter
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.core.filters.filter.RoomAmenityFilters
import com.calbelor.core.filters.filter.StarRatingFilters
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.core.filters.filter.VibeFilters
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.sdk.model.Search
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

abstract class Filters : SerializableFilterGroup<Any, Filter<Any>>() {

    val agencyFilters = AgencyFilters()
    val chainFilters = ChainFilters()
    val distanceFilter = DistanceFilter()
    val districtFilters = DistrictFilters()
    val hotelAmenityFilters = HotelAmenityFilters()
    val hotelNameFilter = HotelNameFilter()
    val mealsFilters = MealsFilters()
    val notDormitoryFilter = NotDormitoryFilter()
    val notSoldOutFilter = NotSoldOutFilter()
    val paymentFilters = PaymentFilters()
    val priceFilter = PriceFilter()
    val propertyTypeLiveFilters = PropertyTypeLiveFilters()
    val propertyTypeFinalFilters = PropertyTypeFinalFilters()
    val ratingFilter = RatingFilter()
    val reviewsCountFilter = ReviewsCountFilter()
    val roomAmenityFilters = RoomAmenityFilters()
    val starRatingFilters = StarRatingFilters()
    val userLanguageFilter = UserLanguageFilter()
    val vibeFilters = VibeFilters()

    /**
     * The property initializers above run before this block because Kotlin runs initializers in
     * declaration order, so every listed entry is already constructed. The cast is unchecked
     * because the filters have differing type parameters; applyFilter dispatches on the concrete
     * filter type instead.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        items = listOf(
            agencyFilters,
            chainFilters,
            distanceFilter,
            districtFilters,
            hotelAmenityFilters,
            hotelNameFilter,
            mealsFilters,
            notDormitoryFilter,
            notSoldOutFilter,
            paymentFilters,
            priceFilter,
            propertyTypeLiveFilters,
            propertyTypeFinalFilters,
            ratingFilter,
            reviewsCountFilter,
            roomAmenityFilters,
            starRatingFilters,
            userLanguageFilter,
            vibeFilters
        ) as List<Filter<Any>>
    }

    /**
     * This is an ordinary abstract method that only shares its name with the init block above, and
     * nothing in this class calls it.
     */
    abstract fun init(search: Search.Results)
}
