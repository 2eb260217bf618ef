/*
 * Holds the filter and sort analytics state as a set of typed values that all write through one
 * shared map delegate, so the whole set can be wiped at once. Each property builds its value
 * object lazily on first access, passing the shared delegate and its own key string, and no two
 * properties here share a key. Callers set and read the values between resets. reset clears the
 * delegate but leaves the value objects created so far in place.
 */
package com.calbelor.analytics.filters

import com.calbelor.analytics.AnalyticsValues
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.DoubleValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.MapDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FiltersAnalyticsData @Inject constructor() {

    /**
     * The single store behind every value below; it is private, so the value properties and reset
     * are the only ways to reach it.
     */
    private val delegate = MapDelegate()

    /**
     * Kotlin's default lazy is synchronized, so each value object is created once even if it is
     * first read from two threads at once; later reads return that same object, including after
     * reset.
     */
    val inInitialState by lazy {
        BoolValue(delegate, ".IN_INITIAL_STATE")
    }
    val firstToughFiltersTracked by lazy {
        BoolValue(delegate, ".KEY_FIRST_TOUGH_FILTERS_TRACKED")
    }
    val numHotelsWithOffers by lazy {
        IntValue(delegate, ".KEY_NUM_HOTELS_WITH_OFFERS")
    }

    val filterRestoreSuggest by lazy {
        BoolValue(delegate, ".KEY_FILTER_RESTORE_SUGGEST")
    }
    val filterRestoreApplied by lazy {
        BoolValue(delegate, ".KEY_FILTER_RESTORE_APPLIED")
    }
    /**
     * Referrer, type and closed type use types from AnalyticsValues, built the same way as the
     * common ones: the shared delegate plus a key.
     */
    val filterReferrer by lazy {
        AnalyticsValues.FilterReferrerValue(delegate, ".KEY_FILTER_REFERRER")
    }
    val filterType by lazy {
        AnalyticsValues.FilterTypeValue(delegate, ".KEY_FILTER_TYPE")
    }
    val filterClosedType by lazy {
        AnalyticsValues.FilterClosedTypeValue(delegate, ".KEY_FILTER_CLOSED_TYPE")
    }

    /**
     * The price filter is stored as three flags (overall, min and max) plus two doubles further
     * down under keys ending in _VALUE, so a bound's flag and its amount are separate entries
     * under different keys.
     */
    val filterPrice by lazy {
        BoolValue(delegate, ".KEY_FILTER_PRICE")
    }
    val filterPriceMin by lazy {
        BoolValue(delegate, ".KEY_FILTER_PRICE_MIN")
    }
    val filterPriceMax by lazy {
        BoolValue(delegate, ".KEY_FILTER_PRICE_MAX")
    }
    val filterPriceMinValue by lazy {
        DoubleValue(delegate, ".KEY_FILTER_PRICE_MIN_VALUE")
    }
    val filterPriceMaxValue by lazy {
        DoubleValue(delegate, ".KEY_FILTER_PRICE_MAX_VALUE")
    }

    /**
     * Distance follows the same pattern: one flag and one double size.
     */
    val filterDistance by lazy {
        BoolValue(delegate, ".KEY_FILTER_DISTANCE")
    }
    val filterDistanceSize by lazy {
        DoubleValue(delegate, ".KEY_FILTER_DISTANCE_SIZE")
    }

    /**
     * Stars are six independent booleans, an overall one plus one per level from one to five,
     * while rating below is a single int.
     */
    val filterStars by lazy {
        BoolValue(delegate, ".KEY_FILTER_STARS")
    }
    val filterStarsOne by lazy {
        BoolValue(delegate, ".KEY_FILTER_STARS_ONE")
    }
    val filterStarsTwo by lazy {
        BoolValue(delegate, ".KEY_FILTER_STARS_TWO")
    }
    val filterStarsThree by lazy {
        BoolValue(delegate, ".KEY_FILTER_STARS_THREE")
    }
    val filterStarsFour by lazy {
        BoolValue(delegate, ".KEY_FILTER_STARS_FOUR")
    }
    val filterStarsFive by lazy {
        BoolValue(delegate, ".KEY_FILTER_STARS_FIVE")
    }
    val filterRating by lazy {
        IntValue(delegate, ".KEY_FILTER_RATING")
    }
    val filterFood by lazy {
        AnalyticsValues.MealValue(delegate, ".KEY_FILTER_FOOD")
    }
    val filterPayNow by lazy {
        BoolValue(delegate, ".KEY_FILTER_PAY_NOW")
    }
    val filterPayLater by lazy {
        BoolValue(delegate, ".KEY_FILTER_PAY_LATER")
    }
    val filterCancellation by lazy {
        BoolValue(delegate, ".KEY_FILTER_CANCELLATION")
    }
    val filterHotels by lazy {
        BoolValue(delegate, ".KEY_FILTER_HOTELS")
    }
    val filterApartments by lazy {
        BoolValue(delegate, ".KEY_FILTER_APARTMENTS")
    }
    val filterHostels by lazy {
        BoolValue(delegate, ".KEY_FILTER_HOSTELS")
    }
    val filterVillas by lazy {
        BoolValue(delegate, ".KEY_FILTER_VILLAS")
    }
    val filterHideDormitory by lazy {
        BoolValue(delegate, ".KEY_FILTER_HIDE_DORMITORY")
    }
    val filterHideNoRooms by lazy {
        BoolValue(delegate, ".KEY_FILTER_HIDE_NOROOMS")
    }
    val filterPropertyType by lazy {
        BoolValue(delegate, ".KEY_FILTER_PROPERTY_TYPE")
    }
    val filterBathroom by lazy {
        BoolValue(delegate, ".KEY_FILTER_BATHROOM")
    }
    val filterBedTypeDouble by lazy {
        BoolValue(delegate, ".KEY_FILTER_BED_TYPE_DOUBLE")
    }
    val filterBedTypeTwin by lazy {
        BoolValue(delegate, ".KEY_FILTER_BED_TYPE_TWIN")
    }
    val filterPrivatePool by lazy {
        BoolValue(delegate, ".KEY_FILTER_PRIVATE_POOL")
    }
    val filterRoomWifi by lazy {
        BoolValue(delegate, ".KEY_FILTER_ROOM_WIFI")
    }
    val filterAirConditioning by lazy {
        BoolValue(delegate, ".KEY_FILTER_AIR_CONDITIONING")
    }
    val filterHairdryer by lazy {
        BoolValue(delegate, ".KEY_FILTER_HAIRDRYER")
    }
    val filterSafe by lazy {
        BoolValue(delegate, ".KEY_FILTER_SAFE")
    }
    val filterTv by lazy {
        BoolValue(delegate, ".KEY_FILTER_TV")
    }
    val filterView by lazy {
        BoolValue(delegate, ".KEY_FILTER_VIEW")
    }
    val filterSmoking by lazy {
        BoolValue(delegate, ".KEY_FILTER_SMOKING")
    }
    val filterRestaurant by lazy {
        BoolValue(delegate, ".KEY_FILTER_RESTAURANT")
    }
    val filterPool by lazy {
        BoolValue(delegate, ".KEY_FILTER_POOL")
    }
    val filterFitness by lazy {
        BoolValue(delegate, ".KEY_FILTER_FITNESS")
    }
    val filterPets by lazy {
        BoolValue(delegate, ".KEY_FILTER_PETS")
    }
    val filterLaundry by lazy {
        BoolValue(delegate, ".KEY_FILTER_LAUNDRY")
    }
    val filterDistricts by lazy {
        BoolValue(delegate, ".KEY_FILTER_DISTRICTS")
    }
    val filterOTA by lazy {
        BoolValue(delegate, ".KEY_FILTER_OTA")
    }
    val filterChains by lazy {
        BoolValue(delegate, ".KEY_FILTER_CHAINS")
    }
    /**
     * Vibe is the only plain StringValue in the class.
     */
    val filterVibe by lazy {
        StringValue(delegate, ".KEY_FILTER_VIBE")
    }
    val filterParking by lazy {
        BoolValue(delegate, ".KEY_FILTER_PARKING")
    }
    val filterAccessibility by lazy {
        BoolValue(delegate, ".KEY_FILTER_ACCESSIBILITY")
    }
    val filter247 by lazy {
        BoolValue(delegate, ".KEY_FILTER_24_7")
    }
    val filterPrivateBeach by lazy {
        BoolValue(delegate, ".KEY_FILTER_PRIVATE_BEACH")
    }
    val filterSpa by lazy {
        BoolValue(delegate, ".KEY_FILTER_SPA")
    }
    val filterTotalReviews by lazy {
        AnalyticsValues.TotalReviewsValue(delegate, ".KEY_FILTER_TOTAL_REVIEWS")
    }
    val filterLocaleReviews by lazy {
        AnalyticsValues.LocaleReviewsValue(delegate, ".KEY_FILTER_LOCALE_REVIEWS")
    }

    /**
     * The filter, full-screen filter and sort iteration counts are separate IntValues under
     * distinct keys.
     */
    val filterIteration by lazy {
        IntValue(delegate, ".KEY_FILTER_ITERATION")
    }
    val filterFullScreenIteration by lazy {
        IntValue(delegate, ".KEY_FILTER_FULLSCREEN_ITERATION")
    }
    val sortType by lazy {
        AnalyticsValues.SortTypeValue(delegate, ".KEY_SORT_TYPE")
    }
    val sortIteration by lazy {
        IntValue(delegate, ".KEY_SORT_ITERATION")
    }

    /**
     * Clears the shared delegate in one call instead of resetting each property. A value added
     * later is covered only if it is built on this same delegate.
     */
    fun reset() {
        delegate.clear()
    }
}
