/*
 * Holds the analytics state for one hotel search as a single shared object, so that the screens
 * involved in a search can all fill in the same record. Nearly every field is a typed value object
 * built over one `MapDelegate` under its own string key. Callers read and write through these
 * objects, and `reset` empties the shared delegate so the next search starts from a blank store.
 * The one exception is the gate timing map, which keeps its own storage.
 */
package com.calbelor.analytics.search

import com.calbelor.analytics.AnalyticsValues
import com.calbelor.utils.preferences.UniqueCounterValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.DoubleValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.date.LocalDateTimeValue
import io.denison.typedvalue.date.LocalDateValue
import io.denison.typedvalue.delegate.MapDelegate
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime

@Singleton
class SearchAnalyticsData @Inject constructor() {

    /**
     * This is the single backing store for every typed value below. It is public, so code outside
     * this class can read or clear entries directly without going through the value objects.
     */
    val delegate = MapDelegate()

    /**
     * Each `by lazy` value object is created on its first access and then reused for the life of
     * this singleton. Every object is bound to the shared delegate together with a key that
     * differs from all the other keys in this class.
     */
    val searchId by lazy { StringValue(delegate, "KEY_SEARCH_ID") }
    val uniquePhotosSwiped by lazy { UniqueCounterValue<Long>(delegate, "KEY_UNIQUE_PHOTOS_SWIPED") }
    val uniqueHotelsOpens by lazy { UniqueCounterValue<Int>(delegate, "KEY_UNIQUE_HOTELS_OPENS") }
    val uniqueHotelsImpressions by lazy { UniqueCounterValue<Int>(delegate, "KEY_UNIQUE_HOTELS_IMPRESSIONS") }
    val uniqueHotelsInteractions by lazy { UniqueCounterValue<Int>(delegate, "KEY_UNIQUE_HOTELS_INTERACTIONS") }
    val searchStartDateTime by lazy { LocalDateTimeValue(delegate, "KEY_SEARCH_START_DATE") }
    val searchPreloadDateTime by lazy { LocalDateTimeValue(delegate, "KEY_SEARCH_PRELOAD_DATE") }
    val searchFinishDateTime by lazy { LocalDateTimeValue(delegate, "KEY_SEARCH_FINISH_DATE") }
    val searchType by lazy { AnalyticsValues.SearchTypeValue(delegate, "KEY_SEARCH_TYPE") }
    val searchLocationId by lazy { IntValue(delegate, "KEY_LOCATION_ID", 0) }
    val searchName by lazy { StringValue(delegate, "KEY_SEARCH_NAME") }
    val hotelId by lazy { IntValue(delegate, "KEY_HOTEL_ID", 0) }
    val filtersOpened by lazy { BoolValue(delegate, "KEY_PRELOAD_FILTERS_OPENED", false) }
    val filtersInteracted by lazy { BoolValue(delegate, "KEY_PRELOAD_FILTERS_INTERACTED", false) }
    val mapOpened by lazy { BoolValue(delegate, "KEY_PRELOAD_MAP_OPENED", false) }
    val searchFinished by lazy { BoolValue(delegate, "KEY_SEARCH_FINISHED", false) }
    val searchDepth by lazy { IntValue(delegate, "KEY_SEARCH_DEPTH", 0) }
    val searchCheckIn by lazy { LocalDateValue(delegate, "KEY_SEARCH_CHECK_IN") }
    val searchCheckOut by lazy { LocalDateValue(delegate, "KEY_SEARCH_CHECK_OUT") }
    val searchLatinFullName by lazy { StringValue(delegate, "KEY_SEARCH_LATIN_FULL_NAME") }
    val searchLatinCityName by lazy { StringValue(delegate, "KEY_SEARCH_LATIN_CITY_NAME") }
    val searchLatinCountry by lazy { StringValue(delegate, "KEY_SEARCH_LATIN_COUNTRY") }
    val searchLength by lazy { IntValue(delegate, "KEY_SEARCH_LENGTH", 0) }
    val searchAdultsCount by lazy { IntValue(delegate, "KEY_SEARCH_ADULTS", 0) }
    val searchKidsCount by lazy { IntValue(delegate, "KEY_SEARCH_KIDS", 0) }
    val searchChildrenCount by lazy { IntValue(delegate, "KEY_SEARCH_CHULDREN", 0) }
    val searchInfantCount by lazy { IntValue(delegate, "KEY_SEARCH_INFANTS", 0) }
    val searchHotelsTop by lazy { AnalyticsValues.SearchResultsTopHotelsValue(delegate, "KEY_SEARCH_HOTELS_TOP") }
    val searchCurrency by lazy { AnalyticsValues.UppercaseStringValue(delegate, "KEY_SEARCH_CURRENCY") }
    val searchRepeat by lazy { BoolValue(delegate, "KEY_SEARCH_REPEAT", false) }
    val searchDefault by lazy { BoolValue(delegate, "KEY_SEARCH_DEFAULT", false) }
    val resultsHotels by lazy { IntValue(delegate, "KEY_RESULTS_HOTELS", 0) }
    val resultsAvailable by lazy { IntValue(delegate, "KEY_RESULTS_AVAILABLE", 0) }
    val resultsSoldOut by lazy { IntValue(delegate, "KEY_RESULTS_SOLD_OUT", 0) }
    val resultsNoRooms by lazy { IntValue(delegate, "KEY_RESULTS_NO_ROOMS", 0) }
    val resultsHighlighted by lazy { IntValue(delegate, "KEY_RESULTS_HIGHLIGHTED", 0) }
    val resultsGates by lazy { IntValue(delegate, "KEY_RESULTS_GATES", 0) }
    val resultsBadges by lazy { AnalyticsValues.BadgesValue(delegate, "KEY_RESULTS_BADGES") }
    val resultsLowestPrice by lazy { DoubleValue(delegate, "KEY_RESULTS_LOWEST_PRICE", 0.0) }
    val contentId by lazy { AnalyticsValues.ContentIdValue(delegate, "KEY_CONTENT_ID") }
    /**
     * Unlike the other fields, this map is a plain `MutableMap` and is not stored in the delegate.
     * `reset` therefore leaves its entries in place, and callers must remove them themselves when
     * they need a fresh map.
     */
    val resultsGatesDurationMap: MutableMap<String, LocalDateTime> by lazy { mutableMapOf<String, LocalDateTime>() }
    val notificationReferrerValue by lazy { AnalyticsValues.NotificationReferrerValue(delegate, "KEY_NOTIFICATION_REFERRER") }
    val notificationTypeValue by lazy { AnalyticsValues.NotificationTypeValue(delegate, "KEY_NOTIFICATION_TYPE") }

    /**
     * Clearing the delegate does not recreate the lazy value objects. The objects already built
     * keep pointing at the same, now empty, delegate, so any later write through them starts the
     * next search's record.
     */
    fun reset() {
        delegate.clear()
    }
}
