/*
 * Builds the default SearchParams around a fixed city, taking only the city and country names from
 * string resources, which are the only localized parts. The two public entry points differ only in
 * where those strings come from, and both end in the private create. That method assembles the
 * City and wraps it with a default calendar, default adults, no kids and the default currency.
 */
package com.calbelor.sdk.model

import android.content.res.Resources
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.strings.R
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.ixdelia.utils.resources.StringProvider

/**
 * The params the search form starts with when none are stored: the default city, today to
 * tomorrow, two adults, the default currency.
 */
object SearchParamsFactory {

    /**
     * Id, code and centre of the default city; the code also fills the city's single IATA entry.
     */
    private const val DEFAULT_CITY_ID = 12153
    private const val DEFAULT_CITY_CODE = "MOW"
    private const val DEFAULT_CITY_LATITUDE = 55.755787
    private const val DEFAULT_CITY_LONGITUDE = 37.617634
    /**
     * The only public constant, and also the currency of every default params object built here.
     */
    const val DEFAULT_CURRENCY = "RUB"

    /**
     * Reads the names through a StringProvider; the overload below reads them from Android
     * Resources and gives the same result.
     */
    fun createDefaultSearchFormData(stringProvider: StringProvider): SearchParams =
        create(
            cityName = stringProvider.getString(R.string.hl_sf_default_city),
            countryName = stringProvider.getString(R.string.hl_sf_default_country)
        )

    fun createDefaultSearchFormData(resources: Resources): SearchParams =
        create(
            cityName = resources.getString(R.string.hl_sf_default_city),
            countryName = resources.getString(R.string.hl_sf_default_country)
        )

    /**
     * fullName joins the two localized names, so city "A" and country "B" give "A, B", while the
     * Latin names stay fixed whatever the locale.
     */
    private fun create(cityName: String, countryName: String): SearchParams {
        val city = City(
            id = DEFAULT_CITY_ID,
            code = DEFAULT_CITY_CODE,
            name = cityName,
            latinName = "Moscow",
            fullName = "$cityName, $countryName",
            parentNames = countryName,
            latinFullName = "Moscow, Russia",
            countryId = 186,
            countryCode = "RU",
            countryName = countryName,
            latinCountryName = "Russia",
            centerCoordinates = Coordinates(DEFAULT_CITY_LATITUDE, DEFAULT_CITY_LONGITUDE),
            hotelsCount = 0,
            iatas = listOf(DEFAULT_CITY_CODE),
            seasons = emptyList(),
            metaSearchRequired = false
        )
        // CalendarData keeps its own defaults, and the timestamp is the current time, so each call
        // yields a new lastUpdateTimestamp.
        return SearchParams(
            destinationData = DestinationData.City(city),
            calendarData = CalendarData(),
            guestsData = GuestsData(adults = GuestsData.DEFAULT_ADULTS, kids = emptyList()),
            additionalData = AdditionalData(currency = DEFAULT_CURRENCY),
            lastUpdateTimestamp = System.currentTimeMillis()
        )
    }
}
