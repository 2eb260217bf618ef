/*
 * Builds the parameter map sent to marketing statistics from an optional search snapshot. Dates
 * are formatted with a fixed yyyy-MM-dd pattern, while the travel start and end entries keep the
 * raw values.
 */
package com.calbelor.analytics.search

import cyvatix.common.statistics.api.StatisticsParam
import com.ixdelia.utils.kotlin.DateUtils
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

const val CONTENT_TYPE_HOTEL = "Hotel"

@JvmField
val DATE_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

fun SearchAnalyticsData?.toMarketingParams(contentId: String): Map<StatisticsParam, Any?> {
    // A null receiver yields an empty map, so callers need no null check.
    this ?: return mapOf()

    // Both dates are read once and reused for the formatted dates, the night count and the travel
    // start and end.
    val checkIn = searchCheckIn.get()
    val checkOut = searchCheckOut.get()
    return mapOf(
        StatisticsParam.Adults to searchAdultsCount.get(),
        StatisticsParam.CheckInDate to checkIn.format(DATE_FORMAT),
        StatisticsParam.CheckOutDate to checkOut.format(DATE_FORMAT),
        StatisticsParam.Children to searchChildrenCount.get(),
        StatisticsParam.City to searchLatinCityName.get(),
        StatisticsParam.ContentId to contentId,
        StatisticsParam.ContentType to CONTENT_TYPE_HOTEL,
        StatisticsParam.Country to searchLatinCountry.get(),
        StatisticsParam.Infants to searchInfantCount.get(),
        StatisticsParam.Nights to DateUtils.daysBetween(checkIn, checkOut),
        StatisticsParam.Passengers to searchAdultsCount.get() + searchKidsCount.get(),
        StatisticsParam.Region to searchLatinFullName.get(),
        StatisticsParam.TravelEnd to checkOut,
        StatisticsParam.TravelStart to checkIn
    )
}
