package ru.cyvatix.screen.ticketdetails.interactor.dataprovider

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.api.places.entity.PlaceType
import ru.cyvatix.core.search.`object`.AirportData

/**
 * A place from the places database as the airport data of a stored subscription ticket; a city
 * stands for its own airports. The station flags follow the place type. Null for an empty place.
 */
fun PlaceAutocompleteItem.toAirportData(): AirportData? {
    if (isEmpty) return null
    val place = this
    return AirportData().apply {
        // A city is shown by its main airport's name, or by its own name when that is missing.
        name = if (place.type == PlaceType.CITY) place.mainAirportName ?: place.name else place.name
        // When the place has no city name or code, it is taken to be the city itself.
        city = place.cityName ?: place.name
        cityCode = place.cityCode ?: place.code
        country = place.countryName
        countryCode = place.countryCode
        isRailwayStation = place.type == PlaceType.RAILWAY_STATION
        isBusStation = place.type == PlaceType.BUS_STATION
    }
}
