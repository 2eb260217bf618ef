/*
 * Turns app-side values (sort modes, enums, booleans, search states, hotel lists, launch
 * parameters) into the fixed strings that analytics keys carry, one nested class per kind of
 * value, each bound to a KeyValueDelegate and a key. Most classes extend ObjectTypedValue and
 * override serialize with an exhaustive when, so adding a constant to a matched enum or sealed
 * type stops compilation until it gets a string, while branches ending in else quietly absorb new
 * cases. Most classes are stateless mappers, but BrowserSourceValue remembers the last source it
 * serialized and UniqueBrowserOfferValue keeps an in-memory map of offers already seen.
 * FilterTypeValue can also read its stored string back into an enum, and ScreenNameValue and
 * UppercaseStringValue build on StringValue instead.
 */
package com.calbelor.analytics

import com.calbelor.analytics.favorites.FavoritesActionSource
import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.prefererences.values.ObjectTypedValue
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Sort
import com.calbelor.core.hotel.HotelSource
import com.calbelor.deeplink.LaunchParams
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.hotel.analytics.SelectSource
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.browser.help.BrowserFeedbackType
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersGroupSort
import com.ixdelia.utils.distance.UnitSystem
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import io.denison.typedvalue.common.StringValue

object AnalyticsValues {

    /**
     * Reports the active sort mode; every sort type gets one label, except distance sorts, which
     * split by what the distance is measured to.
     */
    class SortTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Sort.Type>(delegate, key) {

        /**
         * Uses type checks because Sort.Type is matched by subtype; ByDistance nests a second when
         * on distanceTarget, where any target that is none of the four SingleLocation kinds falls
         * to "distance-to-poi". Example: ByDistance with a CityCenter target gives
         * "distance-to-centre", with a UserLocation target "distance-to-me".
         */
        override fun serialize(value: Sort.Type): String =
            when (value) {
                is Sort.Type.ByRank -> "default"
                is Sort.Type.ByReviewsCount -> "popularity"
                is Sort.Type.ByRating -> "rating"
                is Sort.Type.ByDistance -> when (value.distanceTarget) {
                    is DistanceTarget.SingleLocation.CityCenter -> "distance-to-centre"
                    is DistanceTarget.SingleLocation.UserLocation -> "distance-to-me"
                    is DistanceTarget.SingleLocation.MapPoint -> "distance-to-location"
                    is DistanceTarget.SingleLocation.SearchPoint -> "distance-to-point"
                    else -> "distance-to-poi"
                }
                is Sort.Type.ByDiscount -> "discount"
                is Sort.Type.ByPrice -> "price"
                is Sort.Type.ByTrendingSpeed -> "trending"
            }
    }

    /**
     * Maps each of the three rentals types to its lowercase name.
     */
    class RentalsTypeValue(delegate: KeyValueDelegate, key: String) : ObjectTypedValue<Hotel.RentalsType>(delegate, key) {
        override fun serialize(value: Hotel.RentalsType): String =
            when (value) {
                Hotel.RentalsType.RENTALS -> "rentals"
                Hotel.RentalsType.HOTEL -> "hotel"
                Hotel.RentalsType.MIXED -> "mixed"
            }
    }

    class OfferTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<RoomsAvailability>(delegate, key) {

        /**
         * UNKNOWN is the only constant here written with a capital letter, so anything matching
         * these strings must expect "Unknown" exactly as written.
         */
        override fun serialize(value: RoomsAvailability): String =
            when (value) {
                RoomsAvailability.HAS_ROOMS -> "available"
                RoomsAvailability.SOLD_OUT -> "soldout"
                RoomsAvailability.NO_ROOMS -> "norooms"
                RoomsAvailability.LOADING -> "progress"
                RoomsAvailability.UNKNOWN -> "Unknown"
            }
    }

    /**
     * One lowercase label per highlight type, with NONE sent as the literal "none" rather than an
     * empty string.
     */
    class HighlightTypeValue(delegate: KeyValueDelegate, key: String) : ObjectTypedValue<Constants.HighlightType>(delegate, key) {
        override fun serialize(value: Constants.HighlightType): String =
            when (value) {
                Constants.HighlightType.DISCOUNT -> "discount"
                Constants.HighlightType.MOBILE -> "mobile"
                Constants.HighlightType.PRIVATE -> "private"
                Constants.HighlightType.SOLD_OUT -> "soldout"
                Constants.HighlightType.NONE -> "none"
            }
    }

    class DisplayTotalPriceValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Boolean>(delegate, key) {

        /**
         * A true value is reported as "total" and false as "pernight", so the key never holds a
         * raw boolean.
         */
        override fun serialize(value: Boolean): String = if (value) "total" else "pernight"
    }

    class OutdateFromTimeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Boolean>(delegate, key) {

        /**
         * True reports "time" and false reports "deeplink".
         */
        override fun serialize(value: Boolean): String = if (value) "time" else "deeplink"
    }

    class UnitSystemAnalyticsValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<UnitSystem>(delegate, key) {

        /**
         * METRIC is reported as "kilometers" and NON_METRIC as "miles".
         */
        override fun serialize(value: UnitSystem): String {
            return when (value) {
                UnitSystem.METRIC -> "kilometers"
                UnitSystem.NON_METRIC -> "miles"
            }
        }
    }

    class PropertyTypeValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<PropertyType.Extended>(delegate, key) {

        /**
         * Labels here are capitalized display-style words, unlike most values in this object;
         * OTHER is sent as "Unknown" rather than "Other", and BB as "Bed&Breakfast".
         */
        override fun serialize(value: PropertyType.Extended): String =
            when (value) {
                PropertyType.Extended.APARTHOTEL -> "Apart-hotel"
                PropertyType.Extended.APARTMENT -> "Apartment"
                PropertyType.Extended.BB -> "Bed&Breakfast"
                PropertyType.Extended.FARM -> "Farm"
                PropertyType.Extended.GUEST -> "Guesthouse"
                PropertyType.Extended.HOSTEL -> "Hostel"
                PropertyType.Extended.HOTEL -> "Hotel"
                PropertyType.Extended.LODGE -> "Lodge"
                PropertyType.Extended.MOTEL -> "Motel"
                PropertyType.Extended.OTHER -> "Unknown"
                PropertyType.Extended.RESORT -> "Resort"
                PropertyType.Extended.ROOM -> "Room"
                PropertyType.Extended.VACATION -> "Vacation"
                PropertyType.Extended.VILLA -> "Villa"
            }
    }

    class UpsaleTypeValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<Constants.UpsaleType>(delegate, key) {

        /**
         * Three upsale kinds, each sent as its lowercase name.
         */
        override fun serialize(value: Constants.UpsaleType): String =
            when (value) {
                Constants.UpsaleType.NONE -> "none"
                Constants.UpsaleType.CANCELLATION -> "cancellation"
                Constants.UpsaleType.FOOD -> "food"
            }
    }

    class MealValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<Proposal.MealType>(delegate, key) {

        /**
         * Sends short board codes rather than names; NONE becomes "NO", and ULTRA_ALL_INCLUSIVE is
         * the only three-letter code besides it.
         */
        override fun serialize(value: Proposal.MealType): String =
            when (value) {
                Proposal.MealType.NONE -> "NO"
                Proposal.MealType.BREAKFAST -> "BB"
                Proposal.MealType.HALF_BOARD -> "HB"
                Proposal.MealType.FULL_BOARD -> "FB"
                Proposal.MealType.ALL_INCLUSIVE -> "AI"
                Proposal.MealType.ULTRA_ALL_INCLUSIVE -> "UAI"
            }
    }

    class BedValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<Proposal.BedType>(delegate, key) {

        /**
         * DOUBLE_AND_TWIN is reported as "any"; the other bed types use their lowercase names.
         */
        override fun serialize(value: Proposal.BedType): String =
            when (value) {
                Proposal.BedType.UNKNOWN -> "unknown"
                Proposal.BedType.TWIN -> "twin"
                Proposal.BedType.DOUBLE -> "double"
                Proposal.BedType.DOUBLE_AND_TWIN -> "any"
            }
    }

    class BadgesValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<List<String>>(delegate, key) {

        /**
         * Joins badges in list order with a comma and space; an empty list gives an empty string,
         * and ["a", "b"] gives "a, b".
         */
        override fun serialize(value: List<String>): String = value.joinToString(", ")
    }

    class OrientationValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Boolean>(delegate, key) {

        /**
         * True means "portrait" and false "landscape".
         */
        override fun serialize(value: Boolean): String = if (value) "portrait" else "landscape"
    }

    class BathroomTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Boolean?>(delegate, key) {

        /**
         * The value is a nullable Boolean, so the when needs three branches to be exhaustive: true
         * is "private", false "shared", and null, meaning no bathroom information, "unknown".
         */
        override fun serialize(value: Boolean?): String {
            return when (value) {
                true -> "private"
                false -> "shared"
                null -> "unknown"
            }
        }
    }

    class FavoriteReferrerValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<FavoritesActionSource>(delegate, key) {

        /**
         * One lowercase string per favorites action source.
         */
        override fun serialize(value: FavoritesActionSource): String =
            when (value) {
                FavoritesActionSource.RESULTS -> "results"
                FavoritesActionSource.FAVORITES -> "favorites"
                FavoritesActionSource.HOTEL -> "hotel"
            }
    }

    class ShareReferrerValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.ShareReferrer>(delegate, key) {

        /**
         * Two share origins, each sent as its lowercase name.
         */
        override fun serialize(value: Constants.ShareReferrer): String =
            when (value) {
                Constants.ShareReferrer.HOTEL -> "hotel"
                Constants.ShareReferrer.BROWSER -> "browser"
            }
    }

    class SelectReferrerValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<SelectSource>(delegate, key) {

        /**
         * SelectSource.HOTEL is reported as "action-button" and OFFERS as "rates", so these
         * strings do not follow the constant names.
         */
        override fun serialize(value: SelectSource): String {
            return when (value) {
                SelectSource.HOTEL -> "action-button"
                SelectSource.OFFERS -> "rates"
                SelectSource.REVIEW -> "review"
            }
        }
    }

    /**
     * Besides serializing, keeps the last BrowserSource it was given, so other code can read back
     * which source was most recently recorded.
     */
    class BrowserSourceValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<BrowserSource>(delegate, key) {

        // Last source passed to serialize
        lateinit var source: BrowserSource

        override fun serialize(value: BrowserSource): String {
            val serializedValue = when (value) {
                BrowserSource.BEST_OFFER -> "best_offer"
                BrowserSource.RATES -> "rates"
                BrowserSource.REVIEWS -> "review"
            }

            // Assigned on every serialize call, so it always reflects the latest value passed in,
            // even if that value equals the previous one.
            source = value

            return serializedValue
        }
    }

    class HotelReferrerValue(
        delegate: KeyValueDelegate,
        key: String
    ) : ObjectTypedValue<HotelSource>(delegate, key) {

        /**
         * List and Map results both collapse to "results", so this key cannot tell them apart;
         * HotelSourceValue carries that distinction. Suggestions is sent capitalized.
         */
        override fun serialize(value: HotelSource): String {
            return when (value) {
                is HotelSource.Results.List,
                is HotelSource.Results.Map -> "results"
                is HotelSource.Results.Suggestions -> "Suggestions"
                is HotelSource.Favorites -> "favorites"
            }
        }
    }

    class HotelSourceValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<HotelSource>(delegate, key) {

        override fun serialize(value: HotelSource): String {
            // Complements HotelReferrerValue by separating list from map; every other source, such
            // as Favorites or Suggestions, gives an empty string.
            return when (value) {
                is HotelSource.Results.List -> "list"
                is HotelSource.Results.Map -> "map"
                else -> ""
            }
        }
    }

    /**
     * Holds no stored value: get and set are overridden to do nothing with Unit, so the only state
     * lives in the in-memory map below and is lost with the instance.
     */
    class UniqueBrowserOfferValue(
        delegate: KeyValueDelegate,
        key: String
    ) : TypedValue<Unit>(delegate, key, Unit) {

        @JvmField
        val offersWithSource: MutableMap<Triple<Int?, Int, BrowserSource>, Boolean> =
            LinkedHashMap()

        public override fun get() = Unit

        public override fun set(value: Unit) = Unit

        // Stored flag becomes true once the same offer is added again
        fun addData(data: Triple<Int?, Int, BrowserSource>) {
            // Example: the first addData(t) finds no key and stores false; a second addData(t)
            // finds it and stores true; further calls keep it true.
            offersWithSource[data] = offersWithSource.containsKey(data)
        }

        /**
         * Returns true only for a triple added at least twice; a triple added once, or never,
         * gives false.
         */
        fun contains(data: Triple<Int?, Int, BrowserSource>) = offersWithSource[data] ?: false
    }

    class TotalReviewsValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.TotalReviews>(delegate, key) {

        /**
         * Four review-count states, each sent as its lowercase name.
         */
        override fun serialize(value: Constants.TotalReviews): String =
            when (value) {
                Constants.TotalReviews.ABOVE -> "above"
                Constants.TotalReviews.BELOW -> "below"
                Constants.TotalReviews.BOTH -> "both"
                Constants.TotalReviews.NONE -> "none"
            }
    }

    class LocaleReviewsValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.LocaleReviews>(delegate, key) {

        /**
         * Three locale-review states, sent as "less", "more" and the literal string "false".
         */
        override fun serialize(value: Constants.LocaleReviews): String =
            when (value) {
                Constants.LocaleReviews.LESS -> "less"
                Constants.LocaleReviews.MORE -> "more"
                Constants.LocaleReviews.FALSE -> "false"
            }
    }

    class FilterReferrerValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<FiltersAnalytics.FilterOpenSource>(delegate, key) {

        /**
         * Records whether filters were opened from the list or the map.
         */
        override fun serialize(value: FiltersAnalytics.FilterOpenSource): String {
            return when (value) {
                FiltersAnalytics.FilterOpenSource.LIST -> "list"
                FiltersAnalytics.FilterOpenSource.MAP -> "map"
            }
        }
    }

    class FilterTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<FiltersAnalytics.FilterApplySource>(delegate, key) {

        /**
         * Its three strings are the ones deserialize below matches, so changing one here without
         * changing it there breaks the round trip.
         */
        override fun serialize(value: FiltersAnalytics.FilterApplySource): String {
            return when (value) {
                FiltersAnalytics.FilterApplySource.QUICK -> "quick"
                FiltersAnalytics.FilterApplySource.GENERAL -> "general"
                FiltersAnalytics.FilterApplySource.RESULTS -> "results"
            }
        }

        /**
         * Compares the stored value against the three strings serialize writes; any other content,
         * including a key never set, gives null rather than throwing.
         */
        fun deserialize(): FiltersAnalytics.FilterApplySource? {
            val value = get()
            return when (value) {
                "general" -> FiltersAnalytics.FilterApplySource.GENERAL
                "quick" -> FiltersAnalytics.FilterApplySource.QUICK
                "results" -> FiltersAnalytics.FilterApplySource.RESULTS
                else -> null
            }
        }
    }

    class FilterClosedTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<FiltersAnalytics.FilterClosedType>(delegate, key) {

        /**
         * NONE serializes to an empty string rather than a label.
         */
        override fun serialize(value: FiltersAnalytics.FilterClosedType): String {
            return when (value) {
                FiltersAnalytics.FilterClosedType.TOOLBAR_DONE -> "toolbar-done"
                FiltersAnalytics.FilterClosedType.FLOATING_DONE -> "floating-done"
                FiltersAnalytics.FilterClosedType.NONE -> ""
            }
        }
    }

    class DeeplinkTargetValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<LaunchParams>(delegate, key) {

        /**
         * Checks fields in priority order, so launch params carrying both hotelId and locationId
         * report "hotel"; if hotelId, locationId and destination are all null, "Unknown" is sent.
         * "Location" keeps its capital letter.
         */
        override fun serialize(value: LaunchParams): String {
            return when {
                value.hotelId != null -> "hotel"
                value.locationId != null -> "city"
                value.destination != null -> "Location"
                else -> "Unknown"
            }
        }
    }

    class ContentIdValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<DestinationData>(delegate, key) {

        /**
         * Prefixes the id with its kind: a DestinationData.Hotel with hotelId 42 gives
         * "hotel_id:42", and every other destination is reported as "location_id:" followed by its
         * cityId.
         */
        override fun serialize(value: DestinationData): String {
            return if (value is DestinationData.Hotel) {
                "hotel_id:${value.hotelId}"
            } else {
                "location_id:${value.cityId}"
            }
        }
    }

    class SearchTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<DestinationType>(delegate, key) {

        override fun serialize(value: DestinationType): String {
            // Five destination types get their own strings; the else branch sends "hotel" for
            // every remaining type.
            return when (value) {
                DestinationType.CITY -> "city"
                DestinationType.USER_LOCATION -> "mylocation"
                DestinationType.MAP_POINT -> "mappoint"
                DestinationType.LOCATION_AIRPORT -> "airport"
                DestinationType.LOCATION_POI -> "poi"
                else -> "hotel"
            }
        }
    }

    class SearchReferrerButtonValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.SearchReferrerButton>(delegate, key) {

        /**
         * One lowercase string per button that can start a search, with NONE and OTHER sent
         * literally.
         */
        override fun serialize(value: Constants.SearchReferrerButton): String {
            return when (value) {
                Constants.SearchReferrerButton.TOOLBAR -> "toolbar"
                Constants.SearchReferrerButton.BOTTOMBAR -> "bottombar"
                Constants.SearchReferrerButton.HARDWARE -> "hardware"
                Constants.SearchReferrerButton.NONE -> "none"
                Constants.SearchReferrerButton.OTHER -> "other"
            }
        }
    }

    /**
     * Built on StringValue, so instead of overriding serialize it maps the screen to a string
     * itself and stores it through set.
     */
    class ScreenNameValue(delegate: KeyValueDelegate, key: String) : StringValue(delegate, key) {

        /**
         * OTHER maps to null, so the safe call skips set and the key keeps whatever it held
         * before; the function then returns null instead of Unit.
         */
        fun setData(value: Constants.SearchStateScreen): Unit? =
            when (value) {
                Constants.SearchStateScreen.PROGRESS -> "waiting"
                Constants.SearchStateScreen.RESULTS_LIST -> "results"
                Constants.SearchStateScreen.RESULTS_MAP -> "map"
                Constants.SearchStateScreen.FILTERS -> "filters"
                Constants.SearchStateScreen.HOTEL -> "hotel"
                Constants.SearchStateScreen.FAVORITES -> "favorites"
                Constants.SearchStateScreen.PROFILE -> "profile"
                Constants.SearchStateScreen.OTHER -> null
            }?.let { set(it) }
    }

    class SearchStageValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Search>(delegate, key) {

        /**
         * Four search states get names; any other Search subtype is sent as "none".
         */
        override fun serialize(value: Search): String {
            return when (value) {
                is Search.Progress -> "waiting"
                is Search.Results -> "done"
                is Search.Error -> "error"
                is Search.Canceled -> "cancelled"
                else -> "none"
            }
        }
    }

    class BrowserFeedbackValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<BrowserFeedbackType>(delegate, key) {

        /**
         * Each feedback option in the browser help screen is sent as a hyphenated label.
         */
        override fun serialize(value: BrowserFeedbackType): String {
            return when (value) {
                BrowserFeedbackType.WrongPriceClicked -> "wrong-price"
                BrowserFeedbackType.OfferOutdatedClicked -> "offer-outdated"
                BrowserFeedbackType.GateComplicatedClicked -> "gate-complicated"
                BrowserFeedbackType.BookingErrorClicked -> "booking-error"
                BrowserFeedbackType.LoadingErrorClicked -> "loading-error"
                BrowserFeedbackType.SupportClicked -> "support"
            }
        }
    }

    class SearchResultsTopHotelsValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<List<GodHotel>>(delegate, key) {

        /**
         * Only the first five hotels are reported, by id, joined with a comma and space inside
         * brackets: ids 1, 2 and 3 give "[1, 2, 3]", and an empty list gives "[]".
         */
        override fun serialize(value: List<GodHotel>): String {
            return value
                .take(5)
                .map { it.hotel.id }
                .joinToString(
                    separator = COMMA_SEPARATOR,
                    prefix = "[",
                    postfix = "]"
                )
        }
    }

    class UppercaseStringValue(delegate: KeyValueDelegate, key: String) :
        StringValue(delegate, key) {

        /**
         * Uppercasing happens on read, so the stored string stays as written and only what get
         * returns is changed.
         */
        override fun get(): String {
            return (super.get() as String).toUpperCase()
        }
    }

    class OffersGroupFilterValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<OffersGroupSort.Type>(delegate, key) {

        /**
         * Offer grouping modes are sent in plural form.
         */
        override fun serialize(value: OffersGroupSort.Type): String {
            return when (value) {
                OffersGroupSort.Type.ByRoom -> "rooms"
                OffersGroupSort.Type.ByAgency -> "agencies"
                OffersGroupSort.Type.ByPrice -> "prices"
            }
        }
    }

    class NotificationReferrerValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.NotificationReferrer>(delegate, key) {

        override fun serialize(value: Constants.NotificationReferrer): String {
            return when (value) {
                // The enum has a single constant, sent capitalized as "Search".
                Constants.NotificationReferrer.SEARCH -> "Search"
            }
        }
    }

    class NotificationTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.NotificationType>(delegate, key) {

        override fun serialize(value: Constants.NotificationType): String {
            return when (value) {
                // The only notification type is sent as "Search Finished", with a space.
                Constants.NotificationType.SEARCH_FINISHED -> "Search Finished"
            }
        }
    }

    class SearchStartSourceValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.SearchStartSource>(delegate, key) {

        override fun serialize(value: Constants.SearchStartSource): String {
            // Only three of the six start sources have labels; the three remaining sources all
            // serialize to an empty string, so they cannot be told apart from each other.
            return when (value) {
                Constants.SearchStartSource.SEARCH_FORM -> "search-form"
                Constants.SearchStartSource.TICKETS_WAITING -> "waiting-screen"
                Constants.SearchStartSource.TICKETS_RESULTS -> "flights-results"
                Constants.SearchStartSource.TICKET -> ""
                Constants.SearchStartSource.TICKET_AFTER_BUY -> ""
                Constants.SearchStartSource.UNKNOWN -> ""
            }
        }
    }
}

/**
 * File-private separator used to join top hotel ids in SearchResultsTopHotelsValue.
 */
private const val COMMA_SEPARATOR = ", "
