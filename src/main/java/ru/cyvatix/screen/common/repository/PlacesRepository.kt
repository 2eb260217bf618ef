/*
 * Resolves airports, cities, countries and stations from two place databases held by
 * PlacesModelsRepository, turning each DatabasePlaceData into a PlaceAutocompleteItem. Lookups by
 * code go through getPlace, which checks an in-memory map keyed by PlaceParams before querying the
 * default database and then the additional one. Chained lookups, such as airport to city or city
 * to country, combine these Maybe results and fall back to PlaceAutocompleteItem.emptyData() when
 * nothing matches. The Sync variants block the calling thread on those Singles. release empties
 * the map before releasing the models repository.
 */
package ru.cyvatix.screen.common.repository

import kotlin.jvm.Throws
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.api.places.params.PlaceParams
import ru.cyvatix.collections.MaxSizeLinkedHashMap
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.model.PlacesDatabaseModel
import ru.cyvatix.db.objects.DatabasePlaceData

@Singleton
class PlacesRepository @Inject constructor(private val placesModelsRepository: PlacesModelsRepository) {
    /**
     * Holds only successful lookups, because getPlace stores a value only on success, so a code
     * that is not found queries the databases again on every request.
     */
    private val cachedAirports = MaxSizeLinkedHashMap<PlaceParams, PlaceAutocompleteItem>(MAX_CACHE_SIZE)

    /**
     * Shared mapper used by every conversion, so all results are built the same way.
     */
    private val toAutocompleteItem = { databasePlaceData: DatabasePlaceData ->
        databasePlaceData.toAutocompletePlacesData()
    }

    fun initSync(context: Context) {
        placesModelsRepository.initSync(context)
    }

    fun startPlacesUpdatingProcess(): Completable = placesModelsRepository.startPlacesUpdatingProcess()

    /**
     * Get airports, cities or places by query.
     */
    fun getAutocompletePlaces(types: Array<String>, query: String,
                              inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> {
        // fromCallable defers the blocking query until subscription and turns a thrown exception
        // into onError. Search results never touch the cache.
        return Single.fromCallable { getDefaultAirportsModel().findPlaces(types, query, inSearchableOnly) }
                .flatMap { databasePlaceDatas -> toAutocompletePlacesData(databasePlaceDatas) }
    }

    /**
     * Find places by fuzzy matching of the query.
     */
    fun findPlacesFuzzy(types: Array<String>, query: String,
                        inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> {
        return Single.fromCallable { getDefaultAirportsModel().findAirportsByFuzzySearching(types, query, inSearchableOnly) }
                .flatMap { databasePlaceDatas -> toAutocompletePlacesData(databasePlaceDatas) }
    }

    /**
     * Get the main cities for particular country.
     */
    fun getTopCitiesForCountry(countryCode: String): Single<List<PlaceAutocompleteItem>> {
        return Single.fromCallable { getDefaultAirportsModel().findTopCitiesForCountry(countryCode) }
                .flatMap { databasePlaceDatas -> toAutocompletePlacesData(databasePlaceDatas) }
    }

    /**
     * Synchronous; the Int paging arguments are widened to Long for the model.
     */
    fun getCitiesInRangeSync(offset: Int, count: Int): MutableList<DatabasePlaceData> =
            getDefaultAirportsModel().getCitiesInRange(offset.toLong(), count.toLong())

    fun getCountriesRangeSync(offset: Int, count: Int): MutableList<DatabasePlaceData> =
            getDefaultAirportsModel().getCountriesInRange(offset.toLong(), count.toLong())

    /**
     * A missing airport yields emptyData instead of an error.
     */
    fun getAirportByIata(iata: String): Single<PlaceAutocompleteItem> =
            getPlace(PlaceParams(iata, arrayOf("airport")))
                    .toSingle(PlaceAutocompleteItem.emptyData())

    fun getCityNameForIata(iata: String): Single<String> {
        // A null cityName maps to an empty string, so the Single never emits null.
        return getCityForIata(iata).map({ it.cityName ?: "" })
    }

    /**
     * Each switchIfEmpty covers the whole chain above it. For an airport whose city is missing,
     * the flatMap is empty, so the code is tried as a city and then the airport itself is
     * returned. A plain city code skips straight to the second step.
     */
    fun getCityForIata(iata: String): Single<PlaceAutocompleteItem> {
        return getPlace(PlaceParams(iata, arrayOf("airport")))
                .flatMap({ airport -> getPlace(PlaceParams(airport.cityCode, arrayOf("city"))) })
                .switchIfEmpty(getPlace(PlaceParams(iata, arrayOf("city"))))
                .switchIfEmpty(getPlace(PlaceParams(iata, arrayOf("airport"))))
                .toSingle(PlaceAutocompleteItem.emptyData())
    }

    /**
     * Empty if either the city or its country is not found.
     */
    fun getCountryForCityIata(iata: String): Single<PlaceAutocompleteItem> {
        return getPlace(PlaceParams(iata, arrayOf("city")))
                .flatMap { city -> getPlace(PlaceParams(city.countryCode, arrayOf("country"))) }
                .toSingle(PlaceAutocompleteItem.emptyData())
    }

    fun getCountryForCityIataSync(iata: String) =
            getCountryForCityIata(iata).blockingGet()

    /**
     * The isEmpty check keeps the code of the emptyData placeholder out of the result. An airport
     * returned by the fallback in getCityForIata gives its own code.
     */
    fun getCityCodeForIata(iata: String): Single<String> =
            getCityForIata(iata).map { place -> if (!place.isEmpty) place.code else "" }

    fun getCityNameForIataSync(iata: String) = getCityNameForIata(iata).blockingGet()
    fun getCityForIataSync(iata: String): PlaceAutocompleteItem = getCityForIata(iata).blockingGet()
    fun getCityCodeForIataSync(iata: String): String = getCityCodeForIata(iata).blockingGet()
    fun getAirportForIataSync(iata: String): PlaceAutocompleteItem = getAirportByIata(iata).blockingGet()
    fun getAirportOrStationForIataSync(iata: String): PlaceAutocompleteItem = getAirportOrStationForIata(iata).blockingGet()
    fun getPlaceForIataSync(iata: String): PlaceAutocompleteItem = getPlaceByIata(iata).blockingGet()
    fun getCountryForIataSync(iata: String): PlaceAutocompleteItem = getCountryByIata(iata).blockingGet()

    fun getPlaceByCityIataInSearchableSync(iata: String): PlaceAutocompleteItem = getPlaceByCityIataInSearchable(iata).blockingGet()
    fun getCityForIataInSearchableSync(iata: String): PlaceAutocompleteItem = getCityForIataInSearchable(iata).blockingGet()

    /**
     * Same order as getCityForIata, but every query passes true and an existing city is tried
     * first, before the airport's city.
     */
    fun getCityForIataInSearchable(iata: String): Single<PlaceAutocompleteItem> {
        return getPlace(PlaceParams(iata, true, arrayOf("city")))
                .switchIfEmpty(getPlace(PlaceParams(iata, true, arrayOf("airport")))
                        .flatMap { getPlace(PlaceParams(it.cityCode!!, true, arrayOf("city"))) })
                .switchIfEmpty(getPlace(PlaceParams(iata, true, arrayOf("airport"))))
                .toSingle(PlaceAutocompleteItem.emptyData())
    }

    /**
     * A single query with both types; which match wins when both exist is decided by
     * findPlaceByCode.
     */
    fun getPlaceByIata(iata: String): Single<PlaceAutocompleteItem> {
        return getPlace(PlaceParams(iata, arrayOf("airport", "city")))
                .toSingle(PlaceAutocompleteItem.emptyData())
    }

    fun getCountryByIata(iata: String): Single<PlaceAutocompleteItem> =
            getPlace(PlaceParams(iata, false, arrayOf("country"))).toSingle(PlaceAutocompleteItem.emptyData())

    fun getCountryByIataSync(iata: String) = getCountryByIata(iata).blockingGet()

    fun getPlaceByParams(placeParams: PlaceParams): Maybe<PlaceAutocompleteItem> = getPlace(placeParams)

    /**
     * The last step returns an airport belonging to the city code. That step goes only to the
     * default database and bypasses the cache.
     */
    fun getPlaceByCityIataInSearchable(iata: String): Single<PlaceAutocompleteItem> =
            getPlace(PlaceParams(iata, true, arrayOf("city")))
                    .switchIfEmpty(getPlace(PlaceParams(iata, true, arrayOf("airport"))))
                    .switchIfEmpty(getAirportForCityIata(iata))
                    .toSingle(PlaceAutocompleteItem.emptyData())

    /**
     * The cache is cleared first, so no items from the released databases survive.
     */
    fun release() {
        resetPlacesCache()
        placesModelsRepository.release()
    }

    /**
     * Failures reach the caller as DatabaseException. Misses are never cached, so the next lookup
     * finds this place unless the default database already has that code.
     */
    @Throws(DatabaseException::class)
    fun addPlaceToAdditionalDb(autocompletePlacesData: DatabasePlaceData) {
        getAdditionalAirportsModel().add(autocompletePlacesData)
    }

    fun resetPlacesCache() = cachedAirports.clear()

    fun getCitiesCountSync(): Long = getDefaultAirportsModel().getTotalCitiesCount()
    fun getCountriesCountSync(): Long = getDefaultAirportsModel().getTotalCountriesCount()

    fun getDefaultAirportsModel(): PlacesDatabaseModel = placesModelsRepository.defaultDb

    fun getAdditionalAirportsModel(): PlacesDatabaseModel = placesModelsRepository.additionalAirportsModel


    /**
     * One query covering airports and both kinds of station.
     */
    private fun getAirportOrStationForIata(iata: String): Single<PlaceAutocompleteItem> =
            getPlace(PlaceParams(iata, arrayOf("airport", "railway_station", "bus_station")))
                    .toSingle(PlaceAutocompleteItem.emptyData())

    /**
     * A null result makes the Maybe complete empty, so the mapper is skipped.
     */
    private fun getAirportForCityIata(iata: String): Maybe<PlaceAutocompleteItem> =
            Maybe.fromCallable { getDefaultAirportsModel().findAirportByCityIata(iata) }
                    .map(toAutocompleteItem)


    /**
     * Wrapping the map in Maybe.just defers the cache read to subscription. A hit returns with no
     * query, and an empty result is not stored.
     */
    private fun getPlace(placeParams: PlaceParams): Maybe<PlaceAutocompleteItem> =
            Maybe.just(cachedAirports)
                    .flatMap { cache ->
                        val cachedPlace = cache[placeParams]
                        if (cachedPlace != null) {
                            Maybe.just(cachedPlace)
                        } else {
                            getPlaceFromAllDBModels(placeParams)
                                    .doOnSuccess { places -> cache.put(placeParams, places) }
                        }
                    }

    /**
     * Flattens the list, maps each item and collects it back in order. An empty input gives an
     * empty list, not an error.
     */
    private fun toAutocompletePlacesData(databasePlaceDatas: List<DatabasePlaceData>): Single<List<PlaceAutocompleteItem>> =
            Observable.just(databasePlaceDatas)
                    .flatMapIterable({ listItems -> listItems })
                    .map(toAutocompleteItem)
                    .toList()

    /**
     * Looks the place up in the default database, then in the additional one.
     */
    private fun getPlaceFromAllDBModels(placeParams: PlaceParams): Maybe<PlaceAutocompleteItem> =
            Maybe.fromCallable {
                // The default database takes priority; the additional one is asked only when it
                // has no match.
                var data = getDefaultAirportsModel().findPlaceByCode(placeParams)
                if (data == null) {
                    data = getAdditionalAirportsModel().findPlaceByCode(placeParams)
                }
                // Returning null makes fromCallable complete empty, so callers see "not found"
                // rather than an error.
                data
            }.map(toAutocompleteItem)

    companion object {

        // Readable from outside but set only inside the companion. It is read once, when the cache
        // is created.
        var MAX_CACHE_SIZE = 400
            private set
    }

}
