/*
 * Turns filter events into tracker calls. A general filter apply only increments one Amplitude
 * user property. A results-filtered event increments another property and then sends one
 * HotelsFilters statistics event. That event is built from a snapshot of the current search and
 * filter state. Each value is read through get() on fields of SearchAnalyticsData and
 * FiltersAnalyticsData at send time, so the report shows whatever those holders contain at that
 * moment. Empty strings are dropped from the snapshot before sending, and every non-String value
 * is kept.
 */
package com.calbelor.analytics.filters

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.search.SearchAnalyticsData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton in its Dagger graph, so every caller in that graph shares one instance
 * with the same trackers and data holders.
 */
@Singleton
class FiltersAnalytics @Inject constructor(
    private val amplitudeTracker: AmplitudeTracker,
    private val statisticsTracker: StatisticsTracker,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val data: FiltersAnalyticsData
) : Analytics {

    /**
     * Dispatches on the concrete event type. Any AnalyticsEvent other than the two filter events
     * falls into the empty branch and is ignored without error, so callers can pass unrelated
     * events here.
     */
    override fun <S : AnalyticsEvent> sendEvent(event: S) {
        when (event) {
            is FiltersAnalyticsEvent.OnGeneralFiltersApplied -> sendGeneralFiltersAppliedEvent()
            is FiltersAnalyticsEvent.OnResultsFiltered -> sendResultsFilteredEvent()
            else -> {}
        }
    }

    /**
     * Only increments the fullscreen filters user property; this path sends no statistics event
     * and reads no search or filter data.
     */
    private fun sendGeneralFiltersAppliedEvent() {
        amplitudeTracker.incrementUserProperty(FILTERS_FULLSCREEN_PROPERTY)
    }

    /**
     * Increments the filters user property before sending a HotelsFilters statistics event, so
     * both happen for every results-filtered event.
     */
    private fun sendResultsFilteredEvent() {
        amplitudeTracker.incrementUserProperty(FILTERS_PROPERTY)

        val javaParams = prepareAmplitudeResultsFilteredParams()
        statisticsTracker.trackEvent(
            params = javaParams.mapKeys {
                StatisticsParam.CustomParam(it.key)
            },
            event = StatisticsEvent.HotelsFilters
        )
    }

    /**
     * The length warning is suppressed because the snapshot is one long map literal with a pair
     * for each reported parameter.
     */
    @Suppress("LongMethod")
    private fun prepareAmplitudeResultsFilteredParams(): Map<String, Any> {
        // Builds the map and then keeps a String entry only if it is non-empty. For example, if
        // filterType holds "", the Filter Type key is left out entirely, while a non-String value
        // such as 0 or false stays. All keys are distinct constants, so no pair overwrites
        // another. Entry order follows the literal. The values must be non-null for the result to
        // type as Map<String, Any>.
        return mutableMapOf(
            PARAM_SEARCH_ID to searchAnalyticsData.searchId.get(),
            PARAM_SEARCH_RESULTS to searchAnalyticsData.searchFinished.get(),

            PARAM_FILTER_REFERRER to data.filterReferrer.get(),
            PARAM_FILTER_TYPE to data.filterType.get(),
            PARAM_FILTER_CLOSED_TYPE to data.filterClosedType.get(),
            PARAM_FILTER_RESTORE_SUGGEST to data.filterRestoreSuggest.get(),
            PARAM_FILTER_RESTORE_APPLIED to data.filterRestoreApplied.get(),
            PARAM_FILTER_PRICE to data.filterPrice.get(),
            PARAM_FILTER_PRICE_MIN to data.filterPriceMin.get(),
            PARAM_FILTER_PRICE_MAX to data.filterPriceMax.get(),
            PARAM_FILTER_PRICE_MIN_VALUE to data.filterPriceMinValue.get(),
            PARAM_FILTER_PRICE_MAX_VALUE to data.filterPriceMaxValue.get(),
            PARAM_FILTER_DISTANCE to data.filterDistance.get(),
            PARAM_FILTER_DISTANCE_SIZE to data.filterDistanceSize.get(),
            PARAM_FILTER_STARS to data.filterStars.get(),
            PARAM_FILTER_STARS_ONE to data.filterStarsOne.get(),
            PARAM_FILTER_STARS_TWO to data.filterStarsTwo.get(),
            PARAM_FILTER_STARS_THREE to data.filterStarsThree.get(),
            PARAM_FILTER_STARS_FOUR to data.filterStarsFour.get(),
            PARAM_FILTER_STARS_FIVE to data.filterStarsFive.get(),
            PARAM_FILTER_RATING to data.filterRating.get(),
            PARAM_FILTER_FOOD to data.filterFood.get(),
            PARAM_FILTER_CANCELLATION to data.filterCancellation.get(),
            PARAM_FILTER_PAY_NOW to data.filterPayNow.get(),
            PARAM_FILTER_PAY_LATER to data.filterPayLater.get(),
            PARAM_FILTER_PROPERTY_TYPE to data.filterPropertyType.get(),
            PARAM_FILTER_HOTELS to data.filterHotels.get(),
            PARAM_FILTER_APARTMENTS to data.filterApartments.get(),
            PARAM_FILTER_HOSTELS to data.filterHostels.get(),
            PARAM_FILTER_VILLAS to data.filterVillas.get(),
            PARAM_FILTER_DORMITORY to data.filterHideDormitory.get(),
            PARAM_FILTER_HIDE_NO_ROOMS to data.filterHideNoRooms.get(),
            PARAM_FILTER_BATHROOM to data.filterBathroom.get(),
            PARAM_FILTER_BED_TYPE_DOUBLE to data.filterBedTypeDouble.get(),
            PARAM_FILTER_BED_TYPE_TWIN to data.filterBedTypeTwin.get(),
            PARAM_FILTER_PRIVATE_POOL to data.filterPrivatePool.get(),
            PARAM_FILTER_ROOM_WIFI to data.filterRoomWifi.get(),
            PARAM_FILTER_AIR_CONDITIONING to data.filterAirConditioning.get(),
            PARAM_FILTER_HAIRDRYER to data.filterHairdryer.get(),
            PARAM_FILTER_SAFE to data.filterSafe.get(),
            PARAM_FILTER_TV to data.filterTv.get(),
            PARAM_FILTER_VIEW to data.filterView.get(),
            PARAM_FILTER_SMOKING to data.filterSmoking.get(),
            PARAM_FILTER_PARKING to data.filterParking.get(),
            PARAM_FILTER_RESTAURANT to data.filterRestaurant.get(),
            PARAM_FILTER_POOL to data.filterPool.get(),
            PARAM_FILTER_FITNESS to data.filterFitness.get(),
            PARAM_FILTER_PETS to data.filterPets.get(),
            PARAM_FILTER_LAUNDRY to data.filterLaundry.get(),
            PARAM_FILTER_DISTRICTS to data.filterDistricts.get(),
            PARAM_FILTER_OTA to data.filterOTA.get(),
            PARAM_FILTER_CHAINS to data.filterChains.get(),
            PARAM_FILTER_VIBE to data.filterVibe.get(),
            PARAM_FILTER_PRIVATE_BEACH to data.filterPrivateBeach.get(),
            PARAM_FILTER_247 to data.filter247.get(),
            PARAM_FILTER_SPA to data.filterSpa.get(),
            PARAM_FILTER_ACCESSIBILITY to data.filterAccessibility.get(),
            PARAM_FILTER_TOTAL_REVIEWS to data.filterTotalReviews.get(),
            PARAM_FILTER_LOCALE_REVIEWS to data.filterLocaleReviews.get(),
            PARAM_FILTER_ITERATION to data.filterIteration.get(),
            PARAM_FILTER_FULLSCREEN_ITERATION to data.filterFullScreenIteration.get(),
            PARAM_SORT_TYPE to data.sortType.get(),
            PARAM_SORT_ITERATION to data.sortIteration.get(),
            PARAM_FILTER_UNIQUE_HOTEL_OPENS to searchAnalyticsData.uniqueHotelsOpens.get(),
            PARAM_FILTER_UNIQUE_HOTEL_IMPRESSIONS to searchAnalyticsData.uniqueHotelsImpressions.get()
        ).filterValues { if (it is String) it.isNotEmpty() else true }
    }

    /**
     * Public nested enums that other code can use to label where filters were opened, how they
     * were applied and how the screen was closed. This class only declares them.
     */
    enum class FilterOpenSource {
        LIST, MAP
    }

    /**
     * Three apply sources: QUICK, GENERAL and RESULTS.
     */
    enum class FilterApplySource {
        QUICK, GENERAL, RESULTS
    }

    /**
     * NONE is the close type with neither done button.
     */
    enum class FilterClosedType {
        TOOLBAR_DONE, FLOATING_DONE, NONE
    }

    /**
     * Holds the two Amplitude user property names and the statistics parameter keys used in the
     * snapshot.
     */
    private companion object {

        /**
         * FILTERS_PROPERTY is incremented for results-filtered events, and
         * FILTERS_FULLSCREEN_PROPERTY is incremented for general filter applies, per the dispatch
         * in sendEvent.
         */
        const val FILTERS_PROPERTY = "Hotels Filters"
        const val FILTERS_FULLSCREEN_PROPERTY = "Hotels Fullscreen Filters"

        /**
         * Each of these strings is sent as written as a CustomParam key, so editing one renames
         * that parameter in every HotelsFilters event.
         */
        const val PARAM_SEARCH_ID = "Search ID"
        const val PARAM_SEARCH_RESULTS = "Search Results"
        const val PARAM_FILTER_REFERRER = "Filter Referrer"
        const val PARAM_FILTER_TYPE = "Filter Type"
        const val PARAM_FILTER_CLOSED_TYPE = "Filter Closed Type"
        const val PARAM_FILTER_RESTORE_SUGGEST = "Filter Restore Suggest"
        const val PARAM_FILTER_RESTORE_APPLIED = "Filter Restore Applied"
        const val PARAM_FILTER_PRICE = "Filter Price"
        const val PARAM_FILTER_PRICE_MIN = "Filter Price Min"
        const val PARAM_FILTER_PRICE_MAX = "Filter Price Max"
        const val PARAM_FILTER_PRICE_MIN_VALUE = "Filter Price Min Value"
        const val PARAM_FILTER_PRICE_MAX_VALUE = "Filter Price Max Value"
        const val PARAM_FILTER_DISTANCE = "Filter Distance"
        const val PARAM_FILTER_DISTANCE_SIZE = "Filter Distance Size"
        const val PARAM_FILTER_STARS = "Filter Stars"
        const val PARAM_FILTER_STARS_ONE = "Filter Stars 1"
        const val PARAM_FILTER_STARS_TWO = "Filter Stars 2"
        const val PARAM_FILTER_STARS_THREE = "Filter Stars 3"
        const val PARAM_FILTER_STARS_FOUR = "Filter Stars 4"
        const val PARAM_FILTER_STARS_FIVE = "Filter Stars 5"
        const val PARAM_FILTER_RATING = "Filter Rating"
        const val PARAM_FILTER_FOOD = "Filter Food"
        const val PARAM_FILTER_CANCELLATION = "Filter Cancellation"
        const val PARAM_FILTER_PAY_NOW = "Filter Pay Now"
        const val PARAM_FILTER_PAY_LATER = "Filter Pay Later"
        const val PARAM_FILTER_PROPERTY_TYPE = "Filter Property Type"
        const val PARAM_FILTER_HOTELS = "Filter Hotels"
        const val PARAM_FILTER_APARTMENTS = "Filter Apartments"
        const val PARAM_FILTER_HOSTELS = "Filter Hostels"
        const val PARAM_FILTER_VILLAS = "Filter Villas"
        const val PARAM_FILTER_DORMITORY = "Filter Hide Dormitory"
        const val PARAM_FILTER_HIDE_NO_ROOMS = "Filter Hide NoRooms"
        const val PARAM_FILTER_BATHROOM = "Filter Bathroom"
        const val PARAM_FILTER_BED_TYPE_DOUBLE = "Filter Double"
        const val PARAM_FILTER_BED_TYPE_TWIN = "Filter Twin"
        const val PARAM_FILTER_PRIVATE_POOL = "Filter Private Pool"
        const val PARAM_FILTER_ROOM_WIFI = "Filter Room WiFi"
        const val PARAM_FILTER_AIR_CONDITIONING = "Filter Air Conditioning"
        const val PARAM_FILTER_HAIRDRYER = "Filter Hairdryer"
        const val PARAM_FILTER_SAFE = "Filter Safe"
        const val PARAM_FILTER_TV = "Filter TV"
        const val PARAM_FILTER_VIEW = "Filter View"
        const val PARAM_FILTER_SMOKING = "Filter Smoking"
        const val PARAM_FILTER_PARKING = "Filter Parking"
        const val PARAM_FILTER_RESTAURANT = "Filter Restaurant"
        const val PARAM_FILTER_POOL = "Filter Pool"
        const val PARAM_FILTER_FITNESS = "Filter Fitness"
        const val PARAM_FILTER_PETS = "Filter Pets"
        const val PARAM_FILTER_LAUNDRY = "Filter Laundry"
        const val PARAM_FILTER_DISTRICTS = "Filter Districts"
        const val PARAM_FILTER_OTA = "Filter OTA"
        const val PARAM_FILTER_CHAINS = "Filter Chains"
        const val PARAM_FILTER_VIBE = "Filter Vibe"
        const val PARAM_FILTER_PRIVATE_BEACH = "Filter Private Beach"
        const val PARAM_FILTER_247 = "Filter 247"
        const val PARAM_FILTER_SPA = "Filter SPA"
        const val PARAM_FILTER_ACCESSIBILITY = "Filter Accessibility"
        const val PARAM_FILTER_TOTAL_REVIEWS = "Filter Total Reviews"
        const val PARAM_FILTER_LOCALE_REVIEWS = "Filter Locale Reviews"
        const val PARAM_FILTER_ITERATION = "Filter Iteration"
        const val PARAM_FILTER_FULLSCREEN_ITERATION = "Filter Fullscreen Iteration"
        const val PARAM_SORT_TYPE = "Sort Type"
        const val PARAM_SORT_ITERATION = "Sort Iteration"

        /**
         * Like the search ID and results keys, these two keys take their values from
         * SearchAnalyticsData rather than from the filter data.
         */
        const val PARAM_FILTER_UNIQUE_HOTEL_OPENS = "Filter Hotel Opens"
        const val PARAM_FILTER_UNIQUE_HOTEL_IMPRESSIONS = "Filter Hotel Impressions"
    }
}
