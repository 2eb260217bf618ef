/*
 * Three lookups feed the airport picker, and each returns an Rx Single. The first searches the
 * database and falls back to fuzzy matching when the prefix search finds nothing. The second is a
 * server autocomplete that can be limited to searchable places. The third is a two-step server
 * query that finds a city and then the places nearest to it, turning each into an airport item
 * with a great-circle distance formatted in the user's unit system.
 */
package ru.cyvatix.repositories.autocomplete

import com.ixdelia.utils.distance.UnitSystemFormatter
import io.reactivex.Single
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import ru.cyvatix.api.places.PlacesService
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.api.places.entity.Coordinates
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.api.places.entity.PlaceType
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.screen.common.repository.PlacesRepository

/**
 * Place search for the airport picker: in the local places database (instantly, offline) and on
 * the places server (fresher, also finds what the database lacks), plus "closest airports" for a
 * city query, with the distance in the user's unit system.
 */
class AutocompleteSearchRepository(
    private val placesService: PlacesService,
    private val placesRepository: PlacesRepository,
    private val appPreferences: AppPreferences,
    private val unitSystemFormatter: UnitSystemFormatter
) {

    /** Database matches; fuzzy matches when nothing starts with [text]. */
    fun getAirportsFromDatabase(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Single<List<AutocompleteItem>> =
        placesRepository.getAutocompletePlaces(placeTypes, text, inSearchableOnly)
            .flatMap { found ->
                if (found.isNotEmpty()) Single.just(found) else placesRepository.findPlacesFuzzy(placeTypes, text, inSearchableOnly)
            }
            .map { it.toList<AutocompleteItem>() }

    /**
     * Sends the device language with the query. When inSearchableOnly is set, items not marked
     * searchable are dropped after conversion, so the list can be shorter than what the server
     * sent.
     */
    fun getAirportsFromServer(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> =
        placesService.autocomplete(text, locale(), placeTypes.toList())
            .map { places ->
                places.map { it.toAutocompleteItem() }
                    .filter { !inSearchableOnly || it.isSearchable }
            }

    /**
     * For the first city matching [text]: the airports of the nearest other cities, nearest first
     * (at most [CLOSEST_LIMIT]), each with its distance from the city.
     */
    fun getClosestAirportsFromServer(text: String): Single<List<AutocompleteItem.ClosestPlaceItem>> =
        placesService.autocomplete(text, locale(), listOf(PlaceType.CITY))
            .flatMap { cities ->
                val city = cities.firstOrNull { it.coordinates != null } ?: return@flatMap Single.just(emptyList<AutocompleteItem.ClosestPlaceItem>())
                // The firstOrNull above only picks a city whose coordinates are set, so this
                // cannot be null.
                val from = city.coordinates!!
                // Asks for one more than the limit because the city itself may come back among its
                // nearest places and is filtered out below. For example, 4 are requested, the city
                // is dropped and 3 are kept.
                placesService.nearestPlaces(from.lat, from.lon, CLOSEST_LIMIT + 1, locale())
                    .map { nearest ->
                        nearest.asSequence()
                            .filter { it.code != city.code }
                            .take(CLOSEST_LIMIT)
                            .map { place ->
                                val airport = PlaceAutocompleteItem(
                                    place.code, PlaceType.AIRPORT, place.mainAirportName ?: place.name, place.code, place.name,
                                    place.countryCode, place.countryName, place.stateCode, place.mainAirportName,
                                    place.coordinates, place.weight, true
                                )
                                // The distance is measured from the searched city's coordinates,
                                // using the unit system stored at the moment each item is built.
                                AutocompleteItem.ClosestPlaceItem(
                                    airport = airport,
                                    cityName = city.name.orEmpty(),
                                    cityCode = city.code,
                                    distanceString = unitSystemFormatter.formatDistance(
                                        appPreferences.unitSystem.get(), distanceMeters(from, place.coordinates)
                                    )
                                )
                            }
                            .toList()
                    }
            }

    /**
     * Only the language part of the default locale is used, for example "ru" for ru_RU.
     */
    private fun locale(): String = Locale.getDefault().language

    /**
     * Haversine great-circle distance in whole metres on a sphere of radius EARTH_RADIUS_M. A
     * place without coordinates gets 0.
     */
    private fun distanceMeters(a: Coordinates, b: Coordinates?): Int {
        if (b == null) return 0
        val dLat = Math.toRadians(b.lat - a.lat)
        val dLon = Math.toRadians(b.lon - a.lon)
        // h is the haversine of the central angle. For example, two points one degree of latitude
        // apart give about 111,195 m.
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLon / 2).pow(2)
        return (2 * EARTH_RADIUS_M * asin(sqrt(h))).roundToInt()
    }

    private companion object {
        const val CLOSEST_LIMIT = 3
        const val EARTH_RADIUS_M = 6_371_000.0
    }
}
