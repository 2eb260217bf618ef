/*
 * Filters a hotel list by passing each hotel through every enabled filter in turn, where each
 * filter either drops the hotel or narrows its offers. applyFilter picks a strategy by filter
 * type: a whole-hotel check, a per-offer check, a per-offer check that also sees the hotel, or the
 * property-type rule, which can keep a hotel with no matching offer. A filter passes only when
 * match returns exactly 1.0. Narrowed hotels are copies, so later filters see only the offers that
 * survived earlier ones.
 */
package com.calbelor.core.filters

import com.calbelor.api.model.Proposal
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
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter

/**
 * With no enabled filter the same list instance is returned. Otherwise a new list keeps input
 * order and holds the possibly narrowed copies.
 */
fun List<GodHotel>.applyFilters(filters: List<Filter<*>>): List<GodHotel> {
    val enabledFilters = filters.filter { it.isEnabled }
    if (enabledFilters.isEmpty()) {
        return this
    }
    val result = ArrayList<GodHotel>()
    for (hotel in this) {
        // Null means an earlier filter dropped the hotel, and the elvis break stops the inner loop
        // at the first rejection. Example: with three enabled filters where the second returns
        // null, the third is never called and the hotel is left out.
        var tmpHotel: GodHotel? = hotel
        for (filter in enabledFilters) {
            tmpHotel = applyFilter(tmpHotel ?: break, filter)
        }
        if (tmpHotel != null) {
            result.add(tmpHotel)
        }
    }
    return result
}

fun applyFilter(
    hotel: GodHotel,
    filter: Filter<*>
): GodHotel? {
    // The first matching is-branch wins. An unlisted filter type throws IllegalStateException via
    // error, so each filter class added to Filters also needs a branch here.
    return when (filter) {
        is AgencyFilters -> applyOfferFilter(hotel, filter)
        is ChainFilters -> applyHotelFilter(hotel, filter)
        is DistanceFilter -> applyHotelFilter(hotel, filter)
        is DistrictFilters -> applyHotelFilter(hotel, filter)
        is HotelAmenityFilters -> applyHotelFilter(hotel, filter)
        is HotelNameFilter -> applyHotelFilter(hotel, filter)
        is MealsFilters -> applyOfferFilter(hotel, filter)
        is NotDormitoryFilter -> applyOfferFilter(hotel, filter)
        is NotSoldOutFilter -> applyHotelFilter(hotel, filter)
        is PaymentFilters -> applyOfferFilter(hotel, filter)
        is PriceFilter -> applyOfferFilter(hotel, filter)
        is PropertyTypeLiveFilters -> applyHotelFilter(hotel, filter)
        is PropertyTypeFinalFilters -> applyPropertyTypeFilter(hotel, filter as Filter<Pair<Proposal?, GodHotel>>)
        is RatingFilter -> applyHotelFilter(hotel, filter)
        is ReviewsCountFilter -> applyHotelFilter(hotel, filter)
        is RoomAmenityFilters -> applyHotelRelatedOfferFilter(hotel, filter)
        is StarRatingFilters -> applyHotelFilter(hotel, filter)
        is UserLanguageFilter -> applyHotelFilter(hotel, filter)
        is VibeFilters -> applyHotelFilter(hotel, filter)
        else -> error("Unsupported filter $filter")
    }
}

fun applyHotelFilter(
    hotel: GodHotel,
    filter: Filter<GodHotel>
): GodHotel? {
    // Any score other than exactly 1.0, including a partial score such as 0.5, rejects the hotel.
    return if (filter.match(hotel) == 1.0) {
        hotel
    } else {
        null
    }
}

fun applyOfferFilter(
    hotel: GodHotel,
    filter: Filter<Proposal>
): GodHotel? {
    // Example: offers scoring 1.0, 0.0 and 1.0 leave a copy holding the first and third offers. If
    // no offer scores 1.0, the hotel is dropped.
    val offers = hotel.offers.filter { filter.match(it) == 1.0 }
    return if (offers.isNotEmpty()) {
        hotel.copy(offers = offers)
    } else {
        null
    }
}

fun applyHotelRelatedOfferFilter(
    hotel: GodHotel,
    filter: Filter<Pair<Proposal, GodHotel>>
): GodHotel? {
    // Works like applyOfferFilter, but each offer is matched paired with its hotel, so the filter
    // can also use hotel fields.
    val offers = hotel.offers.filter { filter.match(it to hotel) == 1.0 }
    return if (offers.isNotEmpty()) {
        hotel.copy(offers = offers)
    } else {
        null
    }
}

fun applyPropertyTypeFilter(
    hotel: GodHotel,
    filter: Filter<Pair<Proposal?, GodHotel>>
): GodHotel? {
    // Offers are tried first. Only when none pass is the hotel matched with a null offer, and if
    // that matches, the hotel is kept with all of its original offers.
    val offers = hotel.offers.filter { filter.match(it to hotel) == 1.0 }
    return if (offers.isNotEmpty()) {
        hotel.copy(offers = offers)
    } else if (filter.match(null to hotel) == 1.0) {
        // No matching offers: keep the hotel as is if it matches without an offer
        hotel
    } else {
        null
    }
}
