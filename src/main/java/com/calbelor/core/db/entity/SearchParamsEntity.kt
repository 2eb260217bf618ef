/*
 * Stores search parameters as one Room row per city id, with dates held as server-format strings.
 * create flattens the calendar, guest and currency data from a SearchParams. toSearchParams
 * rebuilds a SearchParams around a supplied hotel and stamps the current time.
 */
package com.calbelor.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.format.ServerDateFormatter
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData

/**
 * Because cityId is the primary key, a second search for the same city targets the same row.
 */
@Entity(tableName = "favorite_search_params")
internal data class SearchParamsEntity(
    @ColumnInfo(name = "city_id")
    @PrimaryKey
    val cityId: Int,
    @ColumnInfo(name = "check_in")
    val checkIn: String,
    @ColumnInfo(name = "check_out")
    val checkOut: String,
    @ColumnInfo(name = "adults")
    val adults: Int,
    @ColumnInfo(name = "kids")
    val kids: List<Int>,
    @ColumnInfo(name = "currency")
    val currency: String
) {

    /**
     * The destination is always the hotel passed in, not anything stored in the row.
     * lastUpdateTimestamp records when the params were loaded, not when they were saved.
     */
    fun toSearchParams(hotel: Hotel): SearchParams = SearchParams(
        destinationData = DestinationData.Hotel(hotel),
        calendarData = createCalendarData(),
        guestsData = createGuestData(),
        additionalData = createAdditionalData(),
        lastUpdateTimestamp = System.currentTimeMillis()
    )

    /**
     * Dates round-trip through ServerDateFormatter, so the stored strings must be in the format it
     * parses.
     */
    private fun createCalendarData() = CalendarData(
        checkIn = ServerDateFormatter.fromServerFormat(checkIn),
        checkOut = ServerDateFormatter.fromServerFormat(checkOut)
    )

    private fun createGuestData() = GuestsData(
        adults = adults,
        kids = kids
    )

    private fun createAdditionalData() = AdditionalData(
        currency = currency
    )

    companion object {
        fun create(searchParams: SearchParams) = SearchParamsEntity(
            cityId = searchParams.destinationData.cityId,
            checkIn = ServerDateFormatter.toServerFormat(searchParams.calendarData.checkIn),
            checkOut = ServerDateFormatter.toServerFormat(searchParams.calendarData.checkOut),
            adults = searchParams.guestsData.adults,
            kids = searchParams.guestsData.kids,
            currency = searchParams.additionalData.currency
        )
    }
}
