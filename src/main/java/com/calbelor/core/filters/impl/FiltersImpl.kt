/*
 * Sets up the search filters from hotel search results in two stages. Non-final (live) results
 * seed the filters that can be built from hotel-level data, and final results add the filters
 * built from individual offers. An atomic flag makes the live stage run at most once per instance,
 * and the final stage runs it first if no live batch came before. Property-type filters take part
 * in both stages: each is set up with live data first and then finished with final data.
 */
package com.calbelor.core.filters.impl

import com.calbelor.api.model.Proposal
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.initializer.AgencyFiltersInitializer
import com.calbelor.core.filters.filter.initializer.ChainFiltersInitializer
import com.calbelor.core.filters.filter.initializer.DistanceFilterInitializer
import com.calbelor.core.filters.filter.initializer.DistrictFiltersInitializer
import com.calbelor.core.filters.filter.initializer.HotelAmenityFiltersInitializer
import com.calbelor.core.filters.filter.initializer.HotelNameFilterInitializer
import com.calbelor.core.filters.filter.initializer.MealsFiltersInitializer
import com.calbelor.core.filters.filter.initializer.NotDormitoryFilterInitializer
import com.calbelor.core.filters.filter.initializer.NotSoldOutFilterInitializer
import com.calbelor.core.filters.filter.initializer.PaymentFiltersInitializer
import com.calbelor.core.filters.filter.initializer.PriceFilterInitializer
import com.calbelor.core.filters.filter.initializer.PropertyTypeFinalFiltersInitializer
import com.calbelor.core.filters.filter.initializer.PropertyTypeLiveFiltersInitializer
import com.calbelor.core.filters.filter.initializer.RatingFilterInitializer
import com.calbelor.core.filters.filter.initializer.ReviewsCountFilterInitializer
import com.calbelor.core.filters.filter.initializer.RoomAmenityFiltersInitializer
import com.calbelor.core.filters.filter.initializer.StarRatingFiltersInitializer
import com.calbelor.core.filters.filter.initializer.UserLanguageFilterInitializer
import com.calbelor.core.filters.filter.initializer.VibeFiltersInitializer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import java.util.concurrent.atomic.AtomicBoolean

class FiltersImpl(
    private val profilePreferences: ProfilePreferences,
    private val developerPreferences: DeveloperPreferences,
    private val remoteConfigRepository: HlRemoteConfigRepository,
) : Filters() {

    override val tag: String = "FILTERS"
    /**
     * Never reset here, so once live setup has run, later live batches do not rebuild the
     * live-stage filters.
     */
    private val initializedWithLiveResults = AtomicBoolean(false)

    // The root filter set is never matched directly.
    override fun match(item: Any): Nothing = throw NotImplementedError()

    /**
     * Sends the batch to one stage based on its isFinal flag.
     */
    override fun init(search: Search.Results) {
        if (!search.isFinal) {
            initWithLiveResults(search)
        } else {
            initWithFinalResults(search)
        }
    }

    private fun initWithLiveResults(searchResults: Search.Results) {
        // getAndSet marks the flag and returns its old value in one atomic step. The first call
        // sees false and goes on to build the filters. Any later call, even one running at the
        // same time, sees true and returns.
        if (initializedWithLiveResults.getAndSet(true)) {
            return
        }
        // Each live-stage filter is built from this batch's hotels only.
        ChainFiltersInitializer.init(chainFilters, searchResults.hotels)
        DistanceFilterInitializer.init(
            distanceFilter,
            profilePreferences,
            searchResults.initialData.searchParams.destinationData,
            searchResults.seasonsInCities,
            searchResults.hotels,
        )
        DistrictFiltersInitializer.init(districtFilters, searchResults.hotels)
        HotelAmenityFiltersInitializer.init(hotelAmenityFilters, searchResults.hotels)
        HotelNameFilterInitializer.init(hotelNameFilter, searchResults.hotels)
        // This is only the live half of this filter's setup; initFinal below completes it.
        PropertyTypeFinalFiltersInitializer.initLive(propertyTypeFinalFilters)
        PropertyTypeLiveFiltersInitializer.initLive(propertyTypeLiveFilters, searchResults.hotels)
        RatingFilterInitializer.init(ratingFilter, searchResults.hotels)
        ReviewsCountFilterInitializer.init(reviewsCountFilter, searchResults.hotels)
        StarRatingFiltersInitializer.init(starRatingFilters, searchResults.hotels)
        UserLanguageFilterInitializer.init(
            userLanguageFilter,
            searchResults.hotels,
            developerPreferences.medianUserLanguagePercentageThreshold.get(),
        )
        VibeFiltersInitializer.init(vibeFilters, searchResults.vibeBadges)
    }

    private fun initWithFinalResults(searchResults: Search.Results) {
        // If final results arrive without a live batch before them, their hotels seed the
        // live-stage filters. Calling it twice is harmless because initWithLiveResults checks the
        // flag again.
        if (!initializedWithLiveResults.get()) {
            initWithLiveResults(searchResults)
        }
        val proposals = ArrayList<Proposal>()
        val proposalHotelPairs = ArrayList<Pair<Proposal, GodHotel>>()
        // Flattens offers in hotel order and keeps each offer's hotel. For hotel A with offers a1
        // and a2 and hotel B with b1, proposals is [a1, a2, b1] and the pairs are [(a1, A), (a2,
        // A), (b1, B)].
        searchResults.hotels.forEach { hotel ->
            proposals.addAll(hotel.offers)
            proposalHotelPairs.addAll(hotel.offers.map { it to hotel })
        }
        AgencyFiltersInitializer.init(agencyFilters, proposals)
        MealsFiltersInitializer.init(mealsFilters, proposals)
        NotDormitoryFilterInitializer.init(notDormitoryFilter, profilePreferences, proposals)
        // Unlike its neighbours, this one works from hotels rather than from the flattened offers.
        NotSoldOutFilterInitializer.init(notSoldOutFilter, searchResults.hotels)
        PaymentFiltersInitializer.init(paymentFilters, proposals)
        PriceFilterInitializer.init(priceFilter, proposals)
        // Receives the live property-type filters as well as the offer–hotel pairs.
        PropertyTypeFinalFiltersInitializer.initFinal(
            propertyTypeFinalFilters,
            propertyTypeLiveFilters,
            proposalHotelPairs,
        )
        // Runs after the final property-type setup above.
        PropertyTypeLiveFiltersInitializer.initFinal(propertyTypeLiveFilters)
        RoomAmenityFiltersInitializer.init(
            roomAmenityFilters,
            profilePreferences,
            developerPreferences,
            remoteConfigRepository,
            proposalHotelPairs,
        )
    }
}
