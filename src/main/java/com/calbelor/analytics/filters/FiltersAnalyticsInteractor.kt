/*
 * Turns search, filter and sort changes into analytics events, keeping the running state in the
 * shared FiltersAnalyticsData. On construction it subscribes to the search stream. An initial
 * search resets the accumulated data. For results whose destination is not a single hotel, it
 * watches the filtered hotel list and the sort type, skipping each stream's first emission so that
 * only later changes are tracked. Each change copies the current filter and sort state into the
 * data object before OnResultsFiltered is sent. On phones using general filters, sending waits
 * until trackGeneralFiltersClosed is called, and the UI supplies the open, apply and closed
 * sources through the public setters.
 */
package com.calbelor.analytics.filters

import cyvatix.common.util.DistanceUtils
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsEvent.OnContentError
import com.calbelor.analytics.filters.FiltersAnalyticsEvent.OnGeneralFiltersApplied
import com.calbelor.analytics.filters.FiltersAnalyticsEvent.OnResultsFiltered
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.filter.AccessibilityFilter
import com.calbelor.core.filters.filter.AirConditioningFilter
import com.calbelor.core.filters.filter.DoubleBedFilter
import com.calbelor.core.filters.filter.FitnessFilter
import com.calbelor.core.filters.filter.HairdryerFilter
import com.calbelor.core.filters.filter.LaundryFilter
import com.calbelor.core.filters.filter.ParkingFilter
import com.calbelor.core.filters.filter.PaymentAtHotelFilter
import com.calbelor.core.filters.filter.PaymentNowFilter
import com.calbelor.core.filters.filter.PetsAllowedFilter
import com.calbelor.core.filters.filter.PoolFilter
import com.calbelor.core.filters.filter.PrivateBathroomFilter
import com.calbelor.core.filters.filter.PrivateBeachFilter
import com.calbelor.core.filters.filter.PrivatePoolFilter
import com.calbelor.core.filters.filter.PropertyTypeFinalFilter
import com.calbelor.core.filters.filter.PropertyTypeLiveFilter
import com.calbelor.core.filters.filter.RefundableFilter
import com.calbelor.core.filters.filter.RestaurantFilter
import com.calbelor.core.filters.filter.SafeFilter
import com.calbelor.core.filters.filter.SmokingAllowedFilter
import com.calbelor.core.filters.filter.SpaFilter
import com.calbelor.core.filters.filter.TvFilter
import com.calbelor.core.filters.filter.TwentyFourHoursReceptionFilter
import com.calbelor.core.filters.filter.TwinBedsFilter
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.core.filters.filter.ViewFilter
import com.calbelor.core.filters.filter.WiFiFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.DeviceInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so the subscriptions made in init are created once and shared by every caller of
 * this interactor.
 */
@Singleton
class FiltersAnalyticsInteractor @Inject constructor(
    searchRepository: SearchRepository,
    searchAnalyticsData: SearchAnalyticsData,
    private val deviceInfo: DeviceInfo,
    private val appAnalytics: AppAnalytics,
    private val filtersRepository: FiltersRepository,
    private val filtersAnalyticsData: FiltersAnalyticsData,
    private val filtersAnalytics: FiltersAnalytics
) {

    /**
     * Holds every subscription made in init.
     */
    private val disposables = CompositeDisposable()

    init {
        // The apply source starts as GENERAL until a caller sets another one; this default decides
        // whether phones send filter events immediately or on close.
        filtersAnalyticsData.filterType.setData(FiltersAnalytics.FilterApplySource.GENERAL)

        // Every initial search clears the accumulated analytics data, so iteration counters and
        // flags start fresh for each search.
        searchRepository.searchStream
            .ofType(Search.Initial::class.java)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { filtersAnalyticsData.reset() }
            )
            .addTo(disposables)

        // switchMap drops the previous hotel-list subscription whenever new results arrive, and
        // skip(1) ignores the list already current at subscription, so only later filter changes
        // are tracked. checkNotNull throws when filters is null, which ends this subscription
        // through onError.
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .filter { search -> search.initialData.searchParams.destinationData !is DestinationData.Hotel }
            .switchMap { filtersRepository.filteredAndSortedHotelsStream.skip(1) }
            .map { checkNotNull(filtersRepository.filters) to it.size }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { (filters, numHotelsWithOffers) -> trackResultsFiltered(filters, numHotelsWithOffers) }
            )
            .addTo(disposables)

        // Uses the same pattern for sorting: the sort type current at subscription is skipped, so
        // only user changes produce a tracking call. A null sort or filters object throws and ends
        // the stream.
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .filter { search -> search.initialData.searchParams.destinationData !is DestinationData.Hotel }
            .switchMap { checkNotNull(filtersRepository.sort).observeSortType().skip(1) }
            .map { checkNotNull(filtersRepository.filters) to it }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { (filters, sortType) -> trackResultsSorted(filters, sortType) }
            )
            .addTo(disposables)

        // Only the first hotel list emitted after construction reaches InitialResultsTracker. If
        // the stream completes without emitting, firstOrError signals an error, which is logged.
        filtersRepository.filteredAndSortedHotelsStream
            .firstOrError()
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onSuccess = InitialResultsTracker(searchAnalyticsData)
            )
            .addTo(disposables)
    }

    /**
     * Stores where the filter screen was opened from; nothing is sent here.
     */
    fun setOpenSource(source: FiltersAnalytics.FilterOpenSource) {
        filtersAnalyticsData.filterReferrer.setData(source)
    }

    fun setApplySource(source: FiltersAnalytics.FilterApplySource) {
        filtersAnalyticsData.filterType.setData(source)
    }

    /**
     * Any source other than GENERAL forces the closed type to NONE, while for GENERAL the closed
     * type is left for setClosedType to record.
     */
    fun fillWithFiltersApplySource(source: FiltersAnalytics.FilterApplySource) {
        setApplySource(source)

        if (source != FiltersAnalytics.FilterApplySource.GENERAL) {
            setClosedType(FiltersAnalytics.FilterClosedType.NONE)
        }
    }

    fun setClosedType(type: FiltersAnalytics.FilterClosedType) {
        filtersAnalyticsData.filterClosedType.setData(type)
    }

    /**
     * Filter state and the hotel count are always written, even when no event is sent, so
     * trackGeneralFiltersClosed later reports the latest values.
     */
    private fun trackResultsFiltered(filters: Filters, numHotelsWithOffers: Int) {
        fillWithFilters(filtersAnalyticsData, filters)
        filtersAnalyticsData.numHotelsWithOffers.set(numHotelsWithOffers)

        val currentType = filtersAnalyticsData.filterType.deserialize()

        // Sends only when some filter is enabled and the device is not a phone or the source is
        // not GENERAL. For example, a tablet with GENERAL sends here, while a phone with GENERAL
        // skips and waits for trackGeneralFiltersClosed.
        if (!filtersAnalyticsData.inInitialState.get() && (!deviceInfo.isPhone || currentType !== FiltersAnalytics.FilterApplySource.GENERAL)) {
            filtersAnalyticsData.filterIteration.increment()
            filtersAnalytics.sendEvent(OnResultsFiltered)
            trackContentErrorIfNeeded()
        }
    }

    /**
     * Sort changes are sent without the initial-state or device checks; fillWithSort bumps
     * sortIteration, and filterIteration is bumped as well.
     */
    private fun trackResultsSorted(filters: Filters, sortType: Sort.Type) {
        fillWithSort(filtersAnalyticsData, sortType)
        fillWithFilters(filtersAnalyticsData, filters)
        filtersAnalyticsData.filterIteration.increment()

        filtersAnalytics.sendEvent(OnResultsFiltered)
    }

    /**
     * This is the phone counterpart of the check in trackResultsFiltered, using the count and
     * state that method left behind. It sends two events and increments both the overall and the
     * full-screen iteration counters.
     */
    fun trackGeneralFiltersClosed() {
        val currentType = filtersAnalyticsData.filterType.deserialize()

        if (!filtersAnalyticsData.inInitialState.get() && deviceInfo.isPhone && currentType === FiltersAnalytics.FilterApplySource.GENERAL) {
            filtersAnalytics.sendEvent(OnGeneralFiltersApplied)
            filtersAnalyticsData.filterIteration.increment()
            filtersAnalyticsData.filterFullScreenIteration.increment()
            filtersAnalytics.sendEvent(OnResultsFiltered)
            trackContentErrorIfNeeded()
        }
    }

    /**
     * ToughFilters is sent once per run of zero-result filterings, and any non-zero count clears
     * the flag so the error can fire again. For example, the counts 0, 0, 5, 0 send the error on
     * the first and fourth calls.
     */
    private fun trackContentErrorIfNeeded() {
        if (filtersAnalyticsData.numHotelsWithOffers.get() == 0 && !filtersAnalyticsData.firstToughFiltersTracked.get()) {
            filtersAnalyticsData.firstToughFiltersTracked.set(true)
            appAnalytics.sendEvent(OnContentError(Constants.ContentError.ToughFilters))
        } else if (filtersAnalyticsData.numHotelsWithOffers.get() != 0) {
            filtersAnalyticsData.firstToughFiltersTracked.set(false)
        }
    }

    /**
     * Overwrites the analytics fields from a Filters snapshot. inInitialState becomes true when no
     * filter at all is enabled, and the callers use it to suppress events.
     */
    private fun fillWithFilters(filtersAnalyticsData: FiltersAnalyticsData, searchResultFilters: Filters) {
        filtersAnalyticsData.inInitialState.set(!searchResultFilters.isEnabled)

        // Price fields change only when params exist; otherwise the previous values stay. A bound
        // flag is true when the chosen bound differs from the available one, so an available range
        // of 0..500 with a chosen range of 50..500 gives min true and max false.
        searchResultFilters.priceFilter.params?.let { priceParams ->
            filtersAnalyticsData.filterPrice.set(searchResultFilters.priceFilter.isEnabled)
            filtersAnalyticsData.filterPriceMinValue.set(priceParams.priceRange.start.toDouble())
            filtersAnalyticsData.filterPriceMaxValue.set(priceParams.priceRange.endInclusive.toDouble())

            searchResultFilters.priceFilter.availablePriceRange?.let {
                filtersAnalyticsData.filterPriceMin.set(priceParams.priceRange.start.toDouble() != it.start.toDouble())
                filtersAnalyticsData.filterPriceMax.set(priceParams.priceRange.endInclusive.toDouble() != it.endInclusive.toDouble())
            }
        }

        searchResultFilters.distanceFilter.params?.let {
            filtersAnalyticsData.filterDistance.set(searchResultFilters.distanceFilter.isEnabled)
            // The distance is truncated to whole meters before conversion to kilometers.
            filtersAnalyticsData.filterDistanceSize.set(DistanceUtils.metersToKms(it.distance.toInt()))
        }

        val starRatingFilters = searchResultFilters.starRatingFilters
        filtersAnalyticsData.filterStars.set(starRatingFilters.isEnabled)
        // Star items are keyed by star count, so a duplicate count keeps the last item. getValue
        // throws if any count from 1 to 5 is missing, so the items must cover each of them.
        val starFiltersCount = starRatingFilters.items.associateBy { it.numStars }
        filtersAnalyticsData.filterStarsOne.set(starFiltersCount.getValue(1).isEnabled)
        filtersAnalyticsData.filterStarsTwo.set(starFiltersCount.getValue(2).isEnabled)
        filtersAnalyticsData.filterStarsThree.set(starFiltersCount.getValue(3).isEnabled)
        filtersAnalyticsData.filterStarsFour.set(starFiltersCount.getValue(4).isEnabled)
        filtersAnalyticsData.filterStarsFive.set(starFiltersCount.getValue(5).isEnabled)

        searchResultFilters.ratingFilter.params?.let {
            filtersAnalyticsData.filterRating.set(it.minRating)
        }

        // Reports the enabled meal with the lowest rank, or NONE when no meal filter is enabled.
        val meal = searchResultFilters
            .mealsFilters
            .enabledFilters()
            .minByOrNull { it.meal.rank }
            ?.meal
            ?: Proposal.MealType.NONE
        filtersAnalyticsData.filterFood.setData(meal)

        // Payment items of any other type are ignored, leaving their fields untouched.
        searchResultFilters.paymentFilters.items.forEach {
            when (it) {
                is PaymentNowFilter -> filtersAnalyticsData.filterPayNow.set(it.isEnabled)
                is PaymentAtHotelFilter -> filtersAnalyticsData.filterPayLater.set(it.isEnabled)
                is RefundableFilter -> filtersAnalyticsData.filterCancellation.set(it.isEnabled)
            }
        }

        searchResultFilters.propertyTypeLiveFilters.let {
            filtersAnalyticsData.filterPropertyType.set(it.isEnabled)

            it.items.forEach {
                when (it) {
                    is PropertyTypeLiveFilter.HotelFilter -> filtersAnalyticsData.filterHotels.set(it.isEnabled)
                    is PropertyTypeLiveFilter.ApartmentFilter -> filtersAnalyticsData.filterApartments.set(it.isEnabled)
                    is PropertyTypeLiveFilter.HostelFilter -> filtersAnalyticsData.filterHostels.set(it.isEnabled)
                    is PropertyTypeLiveFilter.VillaFilter -> filtersAnalyticsData.filterVillas.set(it.isEnabled)
                }
            }
        }

        // Runs after the live property-type block and writes the same fields, so for
        // filterPropertyType and any type present in both lists the final filter's value wins.
        searchResultFilters.propertyTypeFinalFilters.let {
            filtersAnalyticsData.filterPropertyType.set(it.isEnabled)

            it.items.forEach {
                when (it) {
                    is PropertyTypeFinalFilter.HotelFilter -> filtersAnalyticsData.filterHotels.set(it.isEnabled)
                    is PropertyTypeFinalFilter.ApartmentFilter -> filtersAnalyticsData.filterApartments.set(it.isEnabled)
                    is PropertyTypeFinalFilter.HostelFilter -> filtersAnalyticsData.filterHostels.set(it.isEnabled)
                    is PropertyTypeFinalFilter.VillaFilter -> filtersAnalyticsData.filterVillas.set(it.isEnabled)
                }
            }
        }

        val notDormitoryFilter = searchResultFilters.notDormitoryFilter
        filtersAnalyticsData.filterHideDormitory.set(notDormitoryFilter.isEnabled)

        val notSoldOutFilter = searchResultFilters.notSoldOutFilter
        filtersAnalyticsData.filterHideNoRooms.set(notSoldOutFilter.isEnabled)

        searchResultFilters.roomAmenityFilters.items.forEach {
            when (it) {
                is PrivateBathroomFilter -> filtersAnalyticsData.filterBathroom.set(it.isEnabled)
                is DoubleBedFilter -> filtersAnalyticsData.filterBedTypeDouble.set(it.isEnabled)
                is TwinBedsFilter -> filtersAnalyticsData.filterBedTypeTwin.set(it.isEnabled)
                is PrivatePoolFilter -> filtersAnalyticsData.filterPrivatePool.set(it.isEnabled)
                is WiFiFilter -> filtersAnalyticsData.filterRoomWifi.set(it.isEnabled)
                is AirConditioningFilter -> filtersAnalyticsData.filterAirConditioning.set(it.isEnabled)
                is HairdryerFilter -> filtersAnalyticsData.filterHairdryer.set(it.isEnabled)
                is SafeFilter -> filtersAnalyticsData.filterSafe.set(it.isEnabled)
                is TvFilter -> filtersAnalyticsData.filterTv.set(it.isEnabled)
                is ViewFilter -> filtersAnalyticsData.filterView.set(it.isEnabled)
                is SmokingAllowedFilter -> filtersAnalyticsData.filterSmoking.set(it.isEnabled)
            }
        }

        searchResultFilters.hotelAmenityFilters.items.forEach {
            when (it) {
                is ParkingFilter -> filtersAnalyticsData.filterParking.set(it.isEnabled)
                is RestaurantFilter -> filtersAnalyticsData.filterRestaurant.set(it.isEnabled)
                is PoolFilter -> filtersAnalyticsData.filterPool.set(it.isEnabled)
                is PrivateBeachFilter -> filtersAnalyticsData.filterPrivateBeach.set(it.isEnabled)
                is FitnessFilter -> filtersAnalyticsData.filterFitness.set(it.isEnabled)
                is PetsAllowedFilter -> filtersAnalyticsData.filterPets.set(it.isEnabled)
                is LaundryFilter -> filtersAnalyticsData.filterLaundry.set(it.isEnabled)
                is AccessibilityFilter -> filtersAnalyticsData.filterAccessibility.set(it.isEnabled)
                is TwentyFourHoursReceptionFilter -> filtersAnalyticsData.filter247.set(it.isEnabled)
                is SpaFilter -> filtersAnalyticsData.filterSpa.set(it.isEnabled)
            }
        }

        // Written only when both the chosen and available review ranges exist, with bounds
        // compared as truncated Ints. For example, an available range of 0..1000 with a chosen
        // range of 100..1000 changes only the start and gives BELOW.
        searchResultFilters.reviewsCountFilter.params?.let { params ->
            searchResultFilters.reviewsCountFilter.availableReviewsCountRange?.let { availableReviewsCountRange ->
                val isStartChanged =
                    params.reviewsCountRange.start.toInt() != availableReviewsCountRange.start.toInt()
                val isEndChanged =
                    params.reviewsCountRange.endInclusive.toInt() != availableReviewsCountRange.endInclusive.toInt()

                val totalReviews = when {
                    isStartChanged && isEndChanged -> Constants.TotalReviews.BOTH
                    isStartChanged -> Constants.TotalReviews.BELOW
                    isEndChanged -> Constants.TotalReviews.ABOVE
                    else -> Constants.TotalReviews.NONE
                }
                filtersAnalyticsData.filterTotalReviews.setData(totalReviews)
            }
        }

        // Maps each user-language state to its analytics value, with NEUTRAL reported as FALSE.
        searchResultFilters.userLanguageFilter.params?.let { params ->
            val localeReviews = when (params.state) {
                UserLanguageFilter.Params.State.MORE -> Constants.LocaleReviews.MORE
                UserLanguageFilter.Params.State.LESS -> Constants.LocaleReviews.LESS
                UserLanguageFilter.Params.State.NEUTRAL -> Constants.LocaleReviews.FALSE
            }
            filtersAnalyticsData.filterLocaleReviews.setData(localeReviews)
        }

        searchResultFilters.districtFilters.let { districtFilters ->
            filtersAnalyticsData.filterDistricts.set(districtFilters.isEnabled)
        }

        searchResultFilters.agencyFilters.let { agencyFilters ->
            filtersAnalyticsData.filterOTA.set(agencyFilters.isEnabled)
        }

        searchResultFilters.chainFilters.let { chainFilters ->
            filtersAnalyticsData.filterChains.set(chainFilters.isEnabled)
        }

        // Lists the badge labels of enabled vibe filters, comma-separated in item order, and is
        // empty when none is enabled.
        filtersAnalyticsData.filterVibe.set(
            searchResultFilters.vibeFilters.items
                .filter { it.isEnabled }
                .joinToString(separator = ",") { it.badge.label }
        )
    }


    /**
     * Records the chosen sort type and counts how many sort changes happened since the last reset.
     */
    private fun fillWithSort(filtersAnalyticsData: FiltersAnalyticsData, type: Sort.Type) {
        filtersAnalyticsData.sortType.setData(type)
        filtersAnalyticsData.sortIteration.increment()
    }

}
