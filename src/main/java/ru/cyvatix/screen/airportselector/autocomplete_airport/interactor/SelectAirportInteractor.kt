/*
 * Builds the item lists for an airport picker: search results for typed text, history combined
 * with nearby places, and history topped by an "anywhere" entry. Results come out as RxJava
 * streams that run a local database pass, a delayed server pass and a closest-airports pass in
 * sequence. Three mutable fields keep the last history, nearby and found lists. Side-effect
 * operators write these fields, and the merge helpers read them, so the merges depend on the order
 * that concat imposes. Saving a place writes to the history repository, and the cached variant
 * also moves the place to the front of the history cache.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.interactor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository
import ru.cyvatix.repositories.history.HistorySearchRepository
import ru.cyvatix.repositories.searching.SearchParamsStorage
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository
import ru.cyvatix.screen.common.repository.LocationSearchRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent

class SelectAirportInteractor @Inject constructor(
    val autocompleteSearchRepository: AutocompleteSearchRepository,
    val deviceDataProvider: DeviceDataProvider,
    val historySearchRepository: HistorySearchRepository,
    val autocompleteItemsRepository: AutocompleteItemsRepository,
    val locationSearchRepository: LocationSearchRepository,
    val searchParamsStorage: SearchParamsStorage,
    val asAppStatistics: AsAppStatistics
) {

    /**
     * Replaced by every loadHistoryItems emission and by saveCityToHistoryWithCache;
     * mergeHistoryWithGeolocationItems reads it.
     */
    private var historyAirports = emptyList<AutocompleteItem>()
    /**
     * Ends up holding the nearby list with its location header, because the doOnNext in
     * loadHistoryWithGeolocationItems overwrites the raw list stored in loadNearestPlaces.
     */
    private var nearAirports = emptyList<AutocompleteItem>()
    /**
     * Accumulates results for the current query: each database load resets it, and the server and
     * closest-airport merges extend it.
     */
    private var foundAirports = emptyList<AutocompleteItem>()

    fun isInternetAvailable(): Boolean {
        return deviceDataProvider.isInternetAvailable()
    }

    /**
     * Works on a copy, so the caller's list is unchanged; remove drops the first equal entry
     * before reinserting. Example: [A, B, C] with B gives [B, A, C].
     */
    fun addPlaceToList(
        newAirport: PlaceAutocompleteItem,
        historyAirports: List<AutocompleteItem>
    ): Single<List<AutocompleteItem>> {
        return Single.fromCallable<List<AutocompleteItem>> {
            historyAirports.toMutableList().apply {
                remove(newAirport)
                add(0, newAirport)
            }
        }
    }

    // Short queries are searched only in the local database
    fun loadPlaces(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Observable<List<AutocompleteItem>> {
        // Example: "Mo" queries only the database, while "Mos" also queries the server and closest
        // airports.
        return if (text.length >= 3) {
            loadPlacesFromDbWithServer(text, placeTypes, inSearchableOnly)
        } else {
            loadFromDatabase(text, placeTypes, inSearchableOnly)
        }
    }

    fun loadHistoryWithGeolocationItems(placeTypes: Array<String>, inSearchableOnly: Boolean): Observable<List<AutocompleteItem>> {
        // History emits first, merged with whatever nearAirports holds at that moment; each nearby
        // emission then triggers a re-merge. The map ignores the emitted value and reads the
        // cached fields instead.
        return Observable.concat(
            loadHistoryItems(placeTypes, inSearchableOnly).toObservable(),
            loadNearestPlaces().doOnNext { nearAirports = it }
        ).map { mergeHistoryWithGeolocationItems() }
    }

    fun loadHistoryWithRoutesByInterestItems(
        placeTypes: Array<String>,
        inSearchableOnly: Boolean,
        skipAnywhereItem: Boolean
    ): Single<List<AutocompleteItem>> {

        // The anywhere item, built from the stored origin city, is prepended only on phones and
        // only when not skipped.
        return loadHistoryItems(placeTypes, inSearchableOnly)
            .flatMap { items ->
                if (deviceDataProvider.isPhone && !skipAnywhereItem) {
                    searchParamsStorage.loadCurrentOriginCity()
                        .map { originCity -> listOf<AutocompleteItem>(AutocompleteItem.AnywhereItem(originCity)).plus(items) }
                } else Single.just(items)
            }
    }

    fun getCityByIata(iata: String): Single<PlaceAutocompleteItem> {
        return historySearchRepository.getPlaceByCityIata(iata)
    }

    fun saveCityToHistoryWithCache(place: PlaceAutocompleteItem, inSearchableOnly: Boolean): Completable {
        // The database write, the cache replacement and the history add all run in doOnSuccess, so
        // nothing happens until the Completable is subscribed.
        return addPlaceToList(place, historyAirports)
            .doOnSuccess { list ->
                historySearchRepository.addPlaceToDatabase(place, inSearchableOnly)
                historyAirports = list
                historySearchRepository.addPlaceToHistory(place)
            }
            .ignoreElement()
    }

    fun saveCityToHistoryWithoutCache(place: PlaceAutocompleteItem, inSearchableOnly: Boolean): Completable {
        // Performs the same writes but leaves historyAirports untouched, so the cache can lag
        // until the next loadHistoryItems.
        return Completable.fromCallable {
            historySearchRepository.addPlaceToDatabase(place, inSearchableOnly)
            historySearchRepository.addPlaceToHistory(place)
        }
    }

    fun loadHistoryItems(placeTypes: Array<String>, inSearchableOnly: Boolean): Single<List<AutocompleteItem>> {
        return historySearchRepository.observeAirportPickerHistory(placeTypes, inSearchableOnly)
            .map { items ->
                historyAirports = items
                items
            }
    }

    private fun loadPlacesFromDbWithServer(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Observable<List<AutocompleteItem>> {
        // Concat subscribes to each source in turn. Database results show first with a progress
        // footer and set foundAirports before the server merge reads it. Server results merged
        // into foundAirports follow, and an empty merge is dropped. Last come closest airports, or
        // a single empty-results item when that Maybe completes without a value.
        return Observable.concat(
            loadFromDatabase(text, placeTypes, inSearchableOnly).map { items -> addFooterProgressBar(items.toMutableList()) },
            loadFromServer(text, placeTypes, inSearchableOnly)
                .flatMap(::mergeServerPlacesWithDBPlaces)
                .filter { it.isNotEmpty() },
            loadClosestAirports(text)
                .toObservable()
                .defaultIfEmpty(arrayListOf<AutocompleteItem>(autocompleteItemsRepository.emptyResultsItem())))
    }

    private fun loadClosestAirports(text: String): Maybe<List<AutocompleteItem>> {
        // Online, a request error becomes an empty list, and an empty merged result completes the
        // Maybe empty. Offline, the cached foundAirports is emitted as is, without the emptiness
        // filter.
        return if (deviceDataProvider.isInternetAvailable()) {
            autocompleteSearchRepository.getClosestAirportsFromServer(text)
                .onErrorResumeNext { Single.just(emptyList()) }
                .map(::mergeClosestAirportsWithServerPlaces)
                .filter { it.isNotEmpty() }
        } else Maybe.fromCallable<List<AutocompleteItem>> { foundAirports }
    }

    // Appends closest airports that are not yet shown, under their own header
    private fun mergeClosestAirportsWithServerPlaces(closestAirports: List<AutocompleteItem.ClosestPlaceItem>): List<AutocompleteItem> {
        // The sequence reads foundAirports as it stands at call time, and each membership check
        // iterates it again.
        val airportsToExclude = foundAirports.asSequence()
            .filter { it is AutocompleteItem.ClosestPlaceItem }
            .map { it as AutocompleteItem.ClosestPlaceItem }

        val newClosestAirports = closestAirports.asSequence()
            .filterNot { it in airportsToExclude }
            .map<AutocompleteItem.ClosestPlaceItem, AutocompleteItem> { it }
            .toMutableList()

        // The header and the append happen only when something is new. Example: found holds
        // closest X and the server returns X and Y, so [header, Y] is appended. The full list is
        // returned either way.
        if (newClosestAirports.isNotEmpty()) {
            addClosestAirportsHeader(newClosestAirports)
            foundAirports = foundAirports + newClosestAirports
        }

        return foundAirports
    }

    /**
     * fromCallable defers reading foundAirports until subscription, after the database pass has
     * stored its results.
     */
    private fun mergeServerPlacesWithDBPlaces(serverAirports: List<AutocompleteItem>): Observable<List<AutocompleteItem>> {
        return Observable
            .fromCallable {
                mergeAirports(foundAirports, serverAirports)
            }
            .doOnNext { mergedAirports -> foundAirports = mergedAirports }
    }

    private fun loadFromServer(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Observable<List<AutocompleteItem>> {
        // The request starts 300 ms after subscription on the io scheduler. Because concat
        // subscribes here only once the database pass completes, the delay follows the local
        // results.
        return Single.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .flatMap { airportsFromServer(text, placeTypes, inSearchableOnly) }
            .toObservable()
    }

    private fun airportsFromServer(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Single<List<AutocompleteItem>> {
        // Request failures turn into an empty list. Offline, a NoConnection event is sent and a
        // single no-internet footer is returned, which mergeAirports then appends to
        // foundAirports.
        return if (deviceDataProvider.isInternetAvailable()) {
            autocompleteSearchRepository.getAirportsFromServer(text, placeTypes, inSearchableOnly)
                .map<List<AutocompleteItem>> { it }
                .onErrorResumeNext { Single.just(emptyList()) }
        } else {
            asAppStatistics.sendEvent(AsStatisticsEvent.NoConnection)
            Single.just(arrayListOf<AutocompleteItem>(autocompleteItemsRepository.noInternetFooter()))
        }
    }

    private fun mergeAirports(
        dbAirports: List<AutocompleteItem>,
        serverAirports: List<AutocompleteItem>
    ): List<AutocompleteItem> {
        // Keeps database order and appends server items not already present by equality. Example:
        // database [A, B] and server [B, C] give [A, B, C].
        val resultList = ArrayList(dbAirports)
        for (i in serverAirports) if (!resultList.contains(i)) resultList.add(i)
        return resultList
    }

    private fun loadFromDatabase(text: String, placeTypes: Array<String>, inSearchableOnly: Boolean): Observable<List<AutocompleteItem>> {
        // Replacing foundAirports here starts accumulation afresh for each new query.
        return autocompleteSearchRepository.getAirportsFromDatabase(text, placeTypes, inSearchableOnly)
            .map { foundAirports ->
                this.foundAirports = foundAirports
                foundAirports
            }
            .toObservable()
    }

    /**
     * Mutates the given list, so callers pass a copy made with toMutableList.
     */
    private fun addFooterProgressBar(items: MutableList<AutocompleteItem>): List<AutocompleteItem> {
        items.add(autocompleteItemsRepository.progressBarFooter())
        return items
    }

    private fun addHistoryHeader(items: MutableList<AutocompleteItem>) {
        items.add(0, autocompleteItemsRepository.historyHeader())
    }

    private fun mergeHistoryWithGeolocationItems(): List<AutocompleteItem> {
        // Nearby items with their header come first, then history under its header. Example:
        // nearby [L, P1] and history [H1] give [L, P1, historyHeader, H1]. Copies keep the history
        // header out of the cached fields.
        val result = nearAirports.toMutableList()
        val tmpAirports = historyAirports.toMutableList()
        addHistoryHeader(tmpAirports)
        result.addAll(tmpAirports)
        return result
    }

    private fun loadNearestPlaces(): Observable<List<AutocompleteItem>> {
        // The raw list is stored first. An empty result is replaced by an empty-locations item,
        // and an error ends the stream with a location-error item. Either way, the location header
        // is then prepended.
        return locationSearchRepository.observeNearestPlaces()
            .map { nearestPlaces ->
                nearAirports = nearestPlaces
                getEmptyItemIfAirportsEmpty(nearestPlaces)
            }
            .onErrorReturnItem(arrayListOf<AutocompleteItem>(autocompleteItemsRepository.locationErrorItem()))
            .map { items -> addLocationsHeader(items.toMutableList()) }
    }

    private fun addLocationsHeader(items: MutableList<AutocompleteItem>): List<AutocompleteItem> {
        items.add(0, autocompleteItemsRepository.locationHeader())
        return items
    }

    private fun addClosestAirportsHeader(items: MutableList<AutocompleteItem>) {
        items.add(0, autocompleteItemsRepository.closestAirportsHeader())
    }

    private fun getEmptyItemIfAirportsEmpty(items: List<AutocompleteItem>): List<AutocompleteItem> {
        return if (items.isEmpty()) arrayListOf<AutocompleteItem>(autocompleteItemsRepository.emptyLocationsItem()) else items
    }

    companion object {

    }
}
