/*
 * Keeps the hotel filter and sort state for each search and publishes the filtered, sorted hotel
 * list, along with price data for the price filter. One subscription to the search stream drives
 * the lifecycle: an initial search builds a new FiltersImpl and SortImpl and starts the reactive
 * pipelines, results are fed into the filters, and a cancel stops the pipelines and replaces the
 * relays. Hotels move from search results through filtering into filteredHotelsStream, then
 * through sorting into filteredAndSortedHotelsStream. Final results also save a combined
 * filter-and-sort snapshot to preferences. The snapshot that was stored before a search starts can
 * later be restored.
 */
package com.calbelor.core.filters.impl

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.applyFilters
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.params.DestinationType
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FiltersRepositoryImpl @Inject constructor(
    private val developerPreferences: DeveloperPreferences,
    private val favoritesRepository: FavoritesRepository,
    private val filtersPreferences: FiltersPreferences,
    private val profilePreferences: ProfilePreferences,
    private val remoteConfigRepository: HlRemoteConfigRepository,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository
) : FiltersRepository {

    override var filters: FiltersImpl? = null
        private set

    override var sort: SortImpl? = null
        private set

    /**
     * destroyFilters replaces both public relays, so code already subscribed to an old relay gets
     * no further values and must read the property again after a new search starts.
     */
    override var filteredAndSortedHotelsStream = BehaviorRelay.create<List<GodHotel>>()
        private set

    override var priceFilterDataStream = BehaviorRelay.create<List<Double>>()
        private set

    /**
     * Read from preferences when filters are created, before this search saves its own snapshot;
     * null means there is nothing to restore.
     */
    private var previousSearchFiltersSnapshot: Map<String, Any>? = null

    private var filteredHotelsStream = BehaviorRelay.create<List<GodHotel>>()

    private val searchDisposable = CompositeDisposable()
    private val filterDisposables = CompositeDisposable()

    /**
     * This subscription lasts as long as the singleton and drives every other pipeline through
     * processSearch.
     */
    init {
        searchRepository.searchStream
            .subscribeBy(
                onError = Timber::e,
                onNext = ::processSearch
            )
            .addTo(searchDisposable)
    }

    private fun processSearch(search: Search) {
        // Results that arrive before any Initial, or after a cancel, are ignored because filters
        // is null then.
        when (search) {
            is Search.Initial -> createFilters()
            is Search.Canceled -> destroyFilters()
            is Search.Results -> filters?.init(search)
        }
    }

    private fun createFilters() {
        val filters = FiltersImpl(
            profilePreferences = profilePreferences,
            developerPreferences = developerPreferences,
            remoteConfigRepository = remoteConfigRepository
        )
        this.filters = filters
        val sort = SortImpl(
            favoritesRepository = favoritesRepository,
            filters = filters
        )
        this.sort = sort

        startFilteringHotels(filters)
        startObservingAppPreferences(filters)
        startPriceDataPreparing(filters)
        startSortingFilteredHotels(sort)
        startFiltersSaving(filters, sort)
    }

    private fun destroyFilters() {
        // clear() is used rather than dispose() so that the composite still accepts the
        // subscriptions added on the next createFilters.
        filterDisposables.clear()
        filters = null
        sort = null
        priceFilterDataStream = BehaviorRelay.create()
        filteredHotelsStream = BehaviorRelay.create()
        filteredAndSortedHotelsStream = BehaviorRelay.create()
    }

    private fun startFilteringHotels(filters: FiltersImpl) {
        // The result is recomputed on each results emission and each filter change; the emitted
        // filter value is ignored and the current filters object is read instead.
        Observables.combineLatest(
            searchRepository.searchStream.ofType<Search.Results>(),
            filters.observe().map { filters }
        ) { searchResults, _ ->
            applyFilters(searchResults, filters)
        }
            .subscribeOn(rxSchedulers.computation())
            .subscribeBy(
                onError = Timber::e,
                onNext = filteredHotelsStream::accept
            )
            .addTo(filterDisposables)
    }

    /**
     * Takes the cheapest offer of each hotel that passes every filter except the price filter, so
     * selecting a price range does not narrow the range offered. Offers of 120.0 and 95.5 give
     * 95.5, and a hotel with no offers is dropped because min() of an empty list is null.
     * startWith gives subscribers an empty list before final results arrive.
     */
    private fun startPriceDataPreparing(filters: FiltersImpl) {
        Observables.combineLatest(
            searchRepository
                .searchStream
                .ofType<Search.Results>()
                .filter { it.isFinal },
            filters
                .observe()
                .map { filters.items - filters.priceFilter }
        ) { searchResults, otherFilters ->
            searchResults.hotels
                .applyFilters(otherFilters)
                .mapNotNull { hotel -> hotel.offers.map { it.price }.min() }
        }
            .startWith(emptyList<Double>())
            .subscribeOn(rxSchedulers.computation())
            .subscribeBy(
                onError = Timber::e,
                onNext = priceFilterDataStream::accept
            )
            .addTo(filterDisposables)
    }

    /**
     * The sort type value is ignored; the comparator is read from sort each time, so a sort change
     * re-sorts the latest filtered list.
     */
    private fun startSortingFilteredHotels(sort: SortImpl) {
        Observables.combineLatest(
            filteredHotelsStream,
            sort.observeSortType()
        ) { hotels, _ ->
            hotels.sortedWith(sort.comparator())
        }
            .subscribeOn(rxSchedulers.computation())
            .subscribeBy(
                onError = Timber::e,
                onNext = { filteredAndSortedHotelsStream.accept(it) }
            )
            .addTo(filterDisposables)
    }

    /**
     * An empty map counts as having no snapshot.
     */
    override fun hasPreviousSearchFiltersSnapshot(): Boolean {
        val snapshot = previousSearchFiltersSnapshot
        return snapshot != null && snapshot.isNotEmpty()
    }

    override fun canFiltersBeRestoredFromPreviousSearchSnapshot(): Boolean {
        val snapshot = previousSearchFiltersSnapshot
        if (snapshot == null) {
            return false
        }
        // Returns true if either the filters or the sort can use the snapshot.
        return filters?.canBeRestoredFromSnapshot(snapshot) == true ||
            sort?.canBeRestoredFromSnapshot(snapshot) == true
    }

    /**
     * The snapshot is kept after restoring; only removePreviousSearchFiltersSnapshot clears it.
     */
    override fun restoreFiltersFromPreviousSearchSnapshot() {
        val snapshot = previousSearchFiltersSnapshot
        if (snapshot == null) {
            return
        }
        filters?.restoreStateFromSnapshot(snapshot)
        sort?.restoreStateFromSnapshot(snapshot)
    }

    override fun removePreviousSearchFiltersSnapshot() {
        previousSearchFiltersSnapshot = null
    }

    private fun startObservingAppPreferences(filters: FiltersImpl) {
        // skip(1) drops the stored preference value, so only a later toggle triggers this. take(1)
        // keeps the first final result, and combineLatest goes on pairing each later toggle with
        // that result to re-run filters.init.
        Observables.combineLatest(
            profilePreferences.showDormitoryRoomsAndSharedBathrooms
                .asObservable()
                .skip(1),
            searchRepository
                .searchStream
                .ofType<Search.Results>()
                .filter { it.isFinal }
                .take(1)
        )
            .subscribeBy(
                onError = Timber::e,
                onNext = { (_, searchResults) -> filters.init(searchResults) }
            )
            .addTo(filterDisposables)
    }

    private fun startFiltersSaving(
        filters: FiltersImpl,
        sort: SortImpl,
    ) {
        // Read before the saving pipeline below can overwrite the stored snapshot.
        previousSearchFiltersSnapshot = filtersPreferences.filtersSnapshot.get()
        Observables.combineLatest(
            searchRepository
                .searchStream
                .ofType<Search.Results>()
                .filter { it.isFinal },
            filters.observe(),
            sort.observeSortType()
        )
            .map { filters.takeSnapshot() + sort.takeSnapshot() }
            .subscribeBy(
                onError = Timber::e,
                onNext = filtersPreferences.filtersSnapshot::set
            )
            .addTo(filterDisposables)
    }

    // The searched hotel itself is kept in the results even when the filters exclude it
    private fun applyFilters(searchResults: Search.Results, filters: FiltersImpl): List<GodHotel> {
        // A hotel id exists only when the search destination is a single hotel.
        val destinationHotelId = searchResults
            .initialData
            .searchParams
            .destinationData
            .takeIf { it.type == DestinationType.HOTEL }
            ?.hotelId
        val destinationHotel = searchResults.hotels.find { it.hotel.id == destinationHotelId }
        val filteredHotels = searchResults
            .hotels
            .applyFilters(filters.items)
        return if (destinationHotel != null) {
            val destinationHotelIsFiltered = filteredHotels.any { it.hotel.id == destinationHotelId }
            // The destination hotel is appended at the end; sorting later places it according to
            // the comparator.
            if (destinationHotelIsFiltered) filteredHotels else filteredHotels + destinationHotel
        } else {
            filteredHotels
        }
    }
}
