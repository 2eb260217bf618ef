/*
 * Turns a favourites action event into the flat key/value map used for analytics. The constructor
 * copies the event's fields, and toMap builds on a map already seeded with the referring screen by
 * StatisticsUtils. "Source", "Class" (always "Economy") and "Price" are always written. Action,
 * follow flags, departure city and type are added only when non-null. Arrival cities and countries
 * are added only when their lists are non-null and non-empty.
 */
package ru.cyvatix.statistics.params

import cyvatix.common.util.isNotNullNorEmpty
import ru.cyvatix.otto_events.stats.StatsFavouritesActionEvent
import ru.cyvatix.statistics.StatisticsUtils

class StatisticsFavouritesParams(event: StatsFavouritesActionEvent) : StatisticsParamsBuilder {

    private val source: String = event.source
    private val action: String? = event.action
    private val followMinimalPrice: Boolean? = event.followMinimalPrice
    private val followTicketPrice: Boolean? = event.followTicketPrice
    private val referringScreen: String = event.referringScreen
    private val destinationCities: List<String>? = event.cities
    private val destinationCountries: List<String>? = event.countries
    private val price: Long? = event.price
    private val departureCity: String? = event.departure
    private val type: String? = event.type
    override fun toMap(): Map<String, Any> {
        val params = StatisticsUtils.newHashMapWithReferringScreen(referringScreen)
        action?.let {
            params["Action"] = it
        }
        params["Source"] = source
        params["Class"] = "Economy"
        followMinimalPrice?.let {
            params["Follow minimal price"] = it
        }
        followTicketPrice?.let {
            params["Follow favourite tickets price"] = it
        }
        departureCity?.let {
            params["Departure City"] = departureCity
        }
        type?.let {
            params["Type"] = type
        }

        // One city goes under "Arrival City". Several cities get zero-based keys: ["A","B"] gives
        // "Arrival City 0" and "Arrival City 1".
        val isCitiesNotEmpty = destinationCities.isNotNullNorEmpty()
        if (isCitiesNotEmpty) {
            destinationCities?.let {
                if (it.size == 1) {
                    params["Arrival City"] = destinationCities.first()
                } else {
                    destinationCities.forEachIndexed { i, city ->
                        params["Arrival City $i"] = city
                    }
                }
            }
        }

        // Countries follow the same single/multiple rule as cities.
        val isCountriesNotEmpty = destinationCountries.isNotNullNorEmpty()
        if (isCountriesNotEmpty) {
            destinationCountries?.let {
                if (it.size == 1) {
                    params["Arrival Country"] = destinationCountries.first()
                } else {
                    // The suffix here is one-based: ["X","Y"] gives "Arrival Country 1" and
                    // "Arrival Country 2".
                    destinationCountries.forEachIndexed { i, city ->
                        params["Arrival Country ${i + 1}"] = city
                    }
                }

            }
        }

        // The "Price" key is always present. A price of 1500 is stored as the Long 1500, while
        // null, 0 or a negative value is stored as the string "-".
        if (price != null && price > 0) {
            params["Price"] = price
        } else {
            params["Price"] = "-"
        }

        return params
    }
}
