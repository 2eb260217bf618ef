/*
 * Groups the analytics fields for one hotel screen into a single object. Each property is a typed
 * value wrapper built over the shared delegate with its own key string, so every wrapper is bound
 * to that one MapDelegate. Each wrapper is created by a Kotlin lazy block on first access, and
 * later accesses return the same instance, so a property that is never touched is never
 * constructed. The class has no methods: callers set and read the wrappers, or use delegate
 * directly for the whole set. Every key string here is distinct, and a few of them do not match
 * their property names.
 */
package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.AnalyticsValues.BadgesValue
import com.calbelor.analytics.AnalyticsValues.BathroomTypeValue
import com.calbelor.analytics.AnalyticsValues.BedValue
import com.calbelor.analytics.AnalyticsValues.BrowserFeedbackValue
import com.calbelor.analytics.AnalyticsValues.BrowserSourceValue
import com.calbelor.analytics.AnalyticsValues.FavoriteReferrerValue
import com.calbelor.analytics.AnalyticsValues.HighlightTypeValue
import com.calbelor.analytics.AnalyticsValues.HotelReferrerValue
import com.calbelor.analytics.AnalyticsValues.HotelSourceValue
import com.calbelor.analytics.AnalyticsValues.MealValue
import com.calbelor.analytics.AnalyticsValues.OfferTypeValue
import com.calbelor.analytics.AnalyticsValues.OffersGroupFilterValue
import com.calbelor.analytics.AnalyticsValues.OutdateFromTimeValue
import com.calbelor.analytics.AnalyticsValues.PropertyTypeValue
import com.calbelor.analytics.AnalyticsValues.RentalsTypeValue
import com.calbelor.analytics.AnalyticsValues.SelectReferrerValue
import com.calbelor.analytics.AnalyticsValues.ShareReferrerValue
import com.calbelor.analytics.AnalyticsValues.SortTypeValue
import com.calbelor.analytics.AnalyticsValues.UniqueBrowserOfferValue
import com.calbelor.analytics.AnalyticsValues.UppercaseStringValue
import com.calbelor.analytics.AnalyticsValues.UpsaleTypeValue
import com.calbelor.utils.preferences.UniqueCounterValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.DoubleValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.date.TimeIntervalValue
import io.denison.typedvalue.delegate.MapDelegate

/**
 * Each instance creates its own MapDelegate, so wrappers taken from two different instances are
 * bound to different delegates and never to a shared one.
 */
class HotelAnalyticsData {
    
    /**
     * Created eagerly with the instance, unlike the wrappers, so it already exists when any lazy
     * block runs and each of them captures this same object. It is public, so callers can reach
     * the delegate that every property was given.
     */
    val delegate = MapDelegate()

    /**
     * Kotlin's default lazy mode is synchronized, so if two threads first read searchId at once,
     * only one StringValue is built; the same holds for every lazy property below.
     */
    val searchId: StringValue by lazy {
        StringValue(delegate, "KEY_SEARCH_ID")
    }

    val searchFinished: BoolValue by lazy {
        BoolValue(delegate, "KEY_SEARCH_FINISHED")
    }

    val hotelId: StringValue by lazy {
        StringValue(delegate, "KEY_HOTEL_ID")
    }

    val cityId: StringValue by lazy {
        StringValue(delegate, "KEY_CITY_ID")
    }

    val cityName: StringValue by lazy {
        StringValue(delegate, "KEY_CITY_NAME")
    }

    val countryId: StringValue by lazy {
        StringValue(delegate, "KEY_COUNTRY_ID")
    }

    val countryName: StringValue by lazy {
        StringValue(delegate, "KEY_COUNTRY_NAME")
    }

    /**
     * Unlike cityId and countryId, which use StringValue, the district id is kept through IntValue
     * and is handled as an Int.
     */
    val districtId: IntValue by lazy {
        IntValue(delegate, "KEY_DISTRICT_ID")
    }

    /**
     * The other referrer wrappers use their own keys (KEY_SELECT_REFERRER, KEY_LIKE_REFERRER,
     * KEY_CLICK_REFERRER, KEY_SHARE_REFERRER), so this plain KEY_REFERRER entry is separate from
     * each of them.
     */
    val referrer: HotelReferrerValue by lazy {
        HotelReferrerValue(delegate, "KEY_REFERRER")
    }

    val sourceView: HotelSourceValue by lazy {
        HotelSourceValue(delegate, "KEY_SOURCE_VIEW")
    }

    val sortType: SortTypeValue by lazy {
        SortTypeValue(delegate, "KEY_SORT_TYPE")
    }

    val position: IntValue by lazy {
        IntValue(delegate, "KEY_POSITION")
    }

    val rank: IntValue by lazy {
        IntValue(delegate, "KEY_RANK")
    }

    val bookingsAmount: IntValue by lazy {
        IntValue(delegate, "KEY_BOOKINGS_AMOUNT")
    }

    val hotelType: PropertyTypeValue by lazy {
        PropertyTypeValue(delegate, "KEY_HOTEL_TYPE")
    }

    val rentalsType: RentalsTypeValue by lazy {
        RentalsTypeValue(delegate, "KEY_RENTALS_TYPE")
    }

    val offerType: OfferTypeValue by lazy {
        OfferTypeValue(delegate, "KEY_OFFER_TYPE")
    }

    val priceHighlighted: HighlightTypeValue by lazy {
        HighlightTypeValue(delegate, "KEY_PRICE_HIGHLIGHTED")
    }

    val hasDiscount: BoolValue by lazy {
        BoolValue(delegate, "KEY_HAS_DISCOUNT")
    }

    val hotelName: StringValue by lazy {
        StringValue(delegate, "KEY_HOTEL_NAME")
    }

    val badges: BadgesValue by lazy {
        BadgesValue(delegate, "KEY_BADGES")
    }

    /**
     * Same wrapper type as badges but under a different key, so the two badge sets are held apart.
     */
    val resultsBadges: BadgesValue by lazy {
        BadgesValue(delegate, "KEY_RESULTS_BADGES")
    }

    /**
     * Nothing in this class links this count to resultsBadges: it is its own entry and has to be
     * set separately if the two are meant to agree.
     */
    val resultsBadgesCount: IntValue by lazy {
        IntValue(delegate, "KEY_RESULTS_BADGES_COUNT")
    }

    val stars: IntValue by lazy {
        IntValue(delegate, "KEY_STARS")
    }

    val rating: IntValue by lazy {
        IntValue(delegate, "KEY_RATING")
    }

    val bestOfferGateName: StringValue by lazy {
        StringValue(delegate, "KEY_BEST_OFFER_GATE_NAME")
    }

    val bestOfferLabelsCount: IntValue by lazy {
        IntValue(delegate, "KEY_BEST_OFFER_LABELS_COUNT")
    }

    val minOfferPriceUsd: IntValue by lazy {
        IntValue(delegate, "KEY_MIN_OFFER_PRICE_USD")
    }

    /**
     * Keyed KEY_MIN_OFFER_PRICE_1 rather than a name matching the property, so anything that reads
     * the delegate's entries by key must use that exact string. The USD, plain and per-day minimum
     * prices are three separate Int entries.
     */
    val minOfferPrice: IntValue by lazy {
        IntValue(delegate, "KEY_MIN_OFFER_PRICE_1")
    }

    val minOfferPricePerDay: IntValue by lazy {
        IntValue(delegate, "KEY_MIN_OFFER_PRICE_PER_DAY")
    }

    val upsaleShowed: BoolValue by lazy {
        BoolValue(delegate, "KEY_UPSALE_SHOWED")
    }

    val upsaleType: UpsaleTypeValue by lazy {
        UpsaleTypeValue(delegate, "KEY_UPSALE_TYPE")
    }

    val upsaleFood: MealValue by lazy {
        MealValue(delegate, "KEY_UPSALE_FOOD")
    }

    /**
     * The only DoubleValue in the class; the other amounts and prices here are Int or Long
     * wrappers.
     */
    val upsaleAmount: DoubleValue by lazy {
        DoubleValue(delegate, "KEY_UPSALE_AMOUNT")
    }

    val partnersCount: IntValue by lazy {
        IntValue(delegate, "KEY_PARTNERS_COUNT")
    }

    val offersCount: IntValue by lazy {
        IntValue(delegate, "KEY_OFFERS_COUNT")
    }

    val amenitiesCount: IntValue by lazy {
        IntValue(delegate, "KEY_AMENITIES_COUNT")
    }

    val photosCount: IntValue by lazy {
        IntValue(delegate, "KEY_PHOTOS_COUNT")
    }

    val anyRoomHasPhotos: BoolValue by lazy {
        BoolValue(delegate, "KEY_ANY_ROOM_HAS_PHOTOS")
    }

    val bestOfferRoomHasPhotos: BoolValue by lazy {
        BoolValue(delegate, "KEY_BEST_OFFER_ROOM_HAS_PHOTOS")
    }

    val photosCountViewedBefore: IntValue by lazy {
        IntValue(delegate, "KEY_PHOTOS_COUNT_VIEWED_BEFORE")
    }

    val reviewsCount: IntValue by lazy {
        IntValue(delegate, "KEY_REVIEWS_COUNT")
    }

    val hasSmartReviews: BoolValue by lazy {
        BoolValue(delegate, "KEY_HAS_SMART_REVIEWS")
    }

    val reviewsViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_REVIEWS_VIEWED")
    }

    val bookingReviewsViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_BOOKING_REVIEWS_VIEWED")
    }

    val hotelDistanceViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_HOTEL_DISTANCE_VIEWED")
    }

    val smartReviewsViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_SMART_REVIEWS_VIEWED")
    }

    /**
     * Declared with type argument Int, while appBarGallerySwipeCount uses Long; apart from the
     * key, that is the only difference between the two counters' declarations.
     */
    val reviewsSwipeCount: UniqueCounterValue<Int> by lazy {
        UniqueCounterValue<Int>(delegate, "KEY_REVIEWS_SWIPE_COUNT")
    }

    val userReviewsViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_USER_REVIEWS_VIEWED")
    }

    /**
     * Stored under KEY_INITIAL_IN_FAVORITES, not a key built from actualInFavorites, so lookups by
     * key must use that string.
     */
    val actualInFavorites: BoolValue by lazy {
        BoolValue(delegate, "KEY_INITIAL_IN_FAVORITES")
    }

    /**
     * The fields from here through selectDiffBeds all use keys with the KEY_SELECT_ prefix, which
     * keeps them apart from similarly named entries such as upsaleFood or
     * offersFilterCancellation.
     */
    val selectReferrer: SelectReferrerValue by lazy {
        SelectReferrerValue(delegate, "KEY_SELECT_REFERRER")
    }

    val selectLowestPrice: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_LOWEST_PRICE")
    }

    val selectUpsale: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_UPSALE")
    }

    val selectUpsaleBed: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_UPSALE_BED")
    }

    val selectPrivateFare: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_PRIVATE_FARE")
    }

    val selectOfferPrice: IntValue by lazy {
        IntValue(delegate, "KEY_SELECT_OFFER_PRICE")
    }

    val selectDayPrice: IntValue by lazy {
        IntValue(delegate, "KEY_SELECT_DAY_PRICE")
    }

    val selectRoomType: StringValue by lazy {
        StringValue(delegate, "KEY_SELECT_ROOM_TYPE")
    }

    val selectLabels: IntValue by lazy {
        IntValue(delegate, "KEY_SELECT_LABELS")
    }

    val selectBankCard: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_BANK_CARD")
    }

    val selectPayNow: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_PAY_NOW")
    }

    val selectPayLater: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_PAY_LATER")
    }

    val selectCancellation: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_CANCELLATION")
    }

    val selectBathroom: BathroomTypeValue by lazy {
        BathroomTypeValue(delegate, "KEY_SELECT_BATHROOM")
    }

    /**
     * Uses the same MealValue type as upsaleFood and offersFilterFood; the three are told apart
     * only by their keys.
     */
    val selectFood: MealValue by lazy {
        MealValue(delegate, "KEY_SELECT_FOOD")
    }

    val selectBed: BedValue by lazy {
        BedValue(delegate, "KEY_SELECT_BED")
    }

    val selectView: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_VIEW")
    }

    val selectSmoking: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_SMOKING")
    }

    val selectLastRoom: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_LAST_ROOM")
    }

    val selectIncludedTaxes: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_INCLUDED_TAXES")
    }

    val selectExcludedTaxes: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_EXCLUDED_TAXES")
    }

    val selectDiffFood: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_DIFF_FOOD")
    }

    /**
     * An IntValue that sits beside the BoolValue selectDiffFood; the two are independent entries
     * under different keys.
     */
    val selectDiffFoodActual: IntValue by lazy {
        IntValue(delegate, "KEY_SELECT_DIFF_FOOD_ACTUAL")
    }

    val selectDiffCancellation: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_DIFF_CANCELLATION")
    }

    val selectDiffView: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_DIFF_VIEW")
    }

    val selectDiffBeds: BoolValue by lazy {
        BoolValue(delegate, "KEY_SELECT_DIFF_BEDS")
    }

    /**
     * Stored under KEY_LIKE_REFERRER rather than a key built from the property name.
     */
    val favoriteReferrer: FavoriteReferrerValue by lazy {
        FavoriteReferrerValue(delegate, "KEY_LIKE_REFERRER")
    }

    val appBarGalleryOpened: BoolValue by lazy {
        BoolValue(delegate, "KEY_APP_BAR_GALLERY_OPENED")
    }

    /**
     * The Long counterpart of reviewsSwipeCount's Int type argument.
     */
    val appBarGallerySwipeCount: UniqueCounterValue<Long> by lazy {
        UniqueCounterValue<Long>(delegate, "KEY_APP_BAR_GALLERY_SWIPE_COUNT")
    }

    val roomGalleryViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_ROOM_GALLERY_VIEWED")
    }

    val offersViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_VIEWED")
    }

    val mapViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_MAP_VIEWED")
    }

    val routeViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_ROUTE_VIEWED")
    }

    /**
     * One of three TimeIntervalValue fields, with clickDuration and gateLoadingDuration, each
     * under its own key, so the screen, click and gate loading intervals are held separately.
     */
    val screenDuration: TimeIntervalValue by lazy {
        TimeIntervalValue(delegate, "KEY_SCREEN_DURATION")
    }

    val browserViewed: BoolValue by lazy {
        BoolValue(delegate, "KEY_BROWSER_VIEWED")
    }

    val dataLoaded: BoolValue by lazy {
        BoolValue(delegate, "KEY_DATA_LOADED")
    }

    /**
     * Stored under KEY_UPSALE_CLICKED, not a key built from upsaleUsage, so key-based readers must
     * use that string.
     */
    val upsaleUsage: BoolValue by lazy {
        BoolValue(delegate, "KEY_UPSALE_CLICKED")
    }

    val sharingShortcut: BoolValue by lazy {
        BoolValue(delegate, "KEY_SHARING_SHORTCUT")
    }

    /**
     * The click fields through clickUri share the KEY_CLICK_ prefix and mix Int, String,
     * TimeInterval, Bool and the two browser-specific wrapper types.
     */
    val clickRoomId: IntValue by lazy {
        IntValue(delegate, "KEY_CLICK_ROOM_ID")
    }

    val clickGateId: IntValue by lazy {
        IntValue(delegate, "KEY_CLICK_GATE_ID")
    }

    val clickGateName: StringValue by lazy {
        StringValue(delegate, "KEY_CLICK_GATE_NAME")
    }

    val clickReferrer: BrowserSourceValue by lazy {
        BrowserSourceValue(delegate, "KEY_CLICK_REFERRER")
    }

    val clickRepeat: UniqueBrowserOfferValue by lazy {
        UniqueBrowserOfferValue(delegate, "KEY_CLICK_REPEAT")
    }

    val clickDuration: TimeIntervalValue by lazy {
        TimeIntervalValue(delegate, "KEY_CLICK_DURATION")
    }

    val clickLoaded: BoolValue by lazy {
        BoolValue(delegate, "KEY_CLICK_LOADED")
    }

    val clickUri: StringValue by lazy {
        StringValue(delegate, "KEY_CLICK_URI")
    }

    val browserFeedback: BrowserFeedbackValue by lazy {
        BrowserFeedbackValue(delegate, "KEY_BROWSER_FEEDBACK")
    }

    val gateLoadingDuration: TimeIntervalValue by lazy {
        TimeIntervalValue(delegate, "KEY_GATE_LOADING_DURATION")
    }

    val searchParamsLatinFullName: StringValue by lazy {
        StringValue(delegate, "KEY_SEARCH_PARAMS_LATIN_FULL_NAME")
    }

    /**
     * Uses UppercaseStringValue rather than the plain StringValue used for
     * searchParamsLatinFullName just above.
     */
    val searchParamsCurrency: UppercaseStringValue by lazy {
        UppercaseStringValue(delegate, "KEY_SEARCH_PARAMS_CURRENCY")
    }

    /**
     * Stored under KEY_OUTDATE_TYPE, while the other outdate fields use keys built from their
     * property names.
     */
    val outdateFromTime: OutdateFromTimeValue by lazy {
        OutdateFromTimeValue(delegate, "KEY_OUTDATE_TYPE")
    }

    val outdateRoomId: IntValue by lazy {
        IntValue(delegate, "KEY_OUTDATE_ROOM_ID")
    }

    /**
     * This and outdateTimeAmount are the only LongValue fields in the class.
     */
    val outdateTimeFromSearch: LongValue by lazy {
        LongValue(delegate, "KEY_OUTDATE_TIME_FROM_SEARCH")
    }

    val outdateTimeAmount: LongValue by lazy {
        LongValue(delegate, "KEY_OUTDATE_TIME_AMOUNT")
    }

    val offersFilterFood: MealValue by lazy {
        MealValue(delegate, "KEY_OFFERS_FILTER_FOOD")
    }

    val offersFilterGroup: OffersGroupFilterValue by lazy {
        OffersGroupFilterValue(delegate, "KEY_OFFERS_FILTER_GROUP")
    }

    val offersFilterCancellation: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_CANCELLATION")
    }

    val offersFilterPayNow: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_PAY_NOW")
    }

    val offersFilterPayLater: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_PAY_LATER")
    }

    val offersFilterViewAll: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_VIEW_ALL")
    }

    val offersFilterInInitialState: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_IN_INITIAL_STATE")
    }

    val offersFilterViewAllAvailable: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_VIEW_ALL_AVAILABLE")
    }

    /**
     * The double and twin bed filters are two separate BoolValue entries, and nothing here makes
     * them exclusive, so both may hold true at the same time.
     */
    val offersFilterBedTypeDouble: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_BED_TYPE_DOUBLE")
    }

    val offersFilterBedTypeTwin: BoolValue by lazy {
        BoolValue(delegate, "KEY_OFFERS_FILTER_BED_TYPE_TWIN")
    }

    val shareReferrerValue: ShareReferrerValue by lazy {
        ShareReferrerValue(delegate, "KEY_SHARE_REFERRER")
    }

    val shareCustomMenuValue: BoolValue by lazy {
        BoolValue(delegate, "KEY_SHARE_CUSTOM_MENU")
    }

    /**
     * Kept as a plain StringValue, while shareReferrerValue uses its own typed wrapper.
     */
    val shareTypeValue: StringValue by lazy {
        StringValue(delegate, "KEY_SHARE_TYPE")
    }

    /**
     * The last field; like every other one, it is bound to delegate under a key used by no other
     * property in the class.
     */
    val hotelBanner: BoolValue by lazy {
        BoolValue(delegate, "KEY_HOTEL_BANNER")
    }
}
