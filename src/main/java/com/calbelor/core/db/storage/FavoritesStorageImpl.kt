/*
 * Stores favorite hotels, and the search params of their cities, in Room and exposes them as Rx
 * streams. The id set starts empty. It is first filled when the dao's id stream emits after
 * construction, so isFavorite and hotelsCount answer false and 0 until then. addHotel and
 * removeHotel also patch the set directly. Every hotel stream goes through withSearchParams, which
 * pairs each stored hotel with params rebuilt from its city's stored search or with fresh
 * defaults.
 */
package com.calbelor.core.db.storage

import com.calbelor.api.model.Hotel
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.db.dao.FavoritesDao
import com.calbelor.core.db.entity.FavoriteHotelEntity
import com.calbelor.core.db.entity.SearchParamsEntity
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

/**
 * The favorites in the database. The ids are also kept in memory, so that isFavorite can answer
 * at once on any thread.
 */
internal class FavoritesStorageImpl @Inject constructor(
    private val dao: FavoritesDao,
    private val rxSchedulers: RxSchedulers
) : FavoritesStorage {

    @Volatile
    private var favoriteIds: Set<Int> = emptySet()

    /**
     * This subscription lasts as long as the object. Each list of ids from the table replaces the
     * whole set, overwriting the direct edits from addHotel and removeHotel.
     */
    init {
        dao.observeHotelsIds()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onNext = { favoriteIds = it.toSet() },
                onError = Timber::e
            )
    }

    override fun addHotel(data: FavoriteHotelData): Completable =
        Completable.fromAction {
            dao.insertHotel(FavoriteHotelEntity.create(data))
            // The set is updated right after the insert so that isFavorite is true before the id
            // stream emits again. Adding an id that is already present leaves the set unchanged.
            favoriteIds = favoriteIds + data.hotelData.hotel.id
        }.subscribeOn(rxSchedulers.io())

    override fun removeHotel(hotelId: Int): Completable =
        Completable.fromAction {
            dao.deleteHotel(hotelId)
            // Removing an id that is not present leaves the set as it is.
            favoriteIds = favoriteIds - hotelId
        }.subscribeOn(rxSchedulers.io())

    override fun isFavorite(hotelId: Int): Boolean = hotelId in favoriteIds

    /**
     * This is recomputed on every id-list emission. distinctUntilChanged passes on only real
     * changes, so changes to other favorites do not emit again.
     */
    override fun observeIsFavorite(hotelId: Int): Observable<Boolean> =
        dao.observeHotelsIds().map { hotelId in it }.distinctUntilChanged().toObservable()

    /**
     * An empty list, meaning the hotel is absent or was removed, is filtered out instead of
     * emitted. Otherwise the first element is taken.
     */
    override fun observeHotel(hotelId: Int): Observable<Pair<FavoriteHotelData, SearchParams>> =
        withSearchParams(dao.observeHotel(hotelId))
            .filter { it.isNotEmpty() }
            .map { it.first() }

    override fun observeHotels(): Observable<List<Pair<FavoriteHotelData, SearchParams>>> =
        withSearchParams(dao.observeHotels())

    override fun observeHotels(cityId: Int): Observable<List<Pair<FavoriteHotelData, SearchParams>>> =
        withSearchParams(dao.observeHotels(cityId))

    override fun observeHotelsIds(): Observable<List<Int>> = dao.observeHotelsIds().toObservable()

    /**
     * The count is taken from each id list and emitted only when it differs from the previous one.
     */
    override fun observeHotelsCount(): Observable<Int> =
        dao.observeHotelsIds().map { it.size }.distinctUntilChanged().toObservable()

    override fun hotelsCount(): Int = favoriteIds.size

    override fun addSearchParams(searchParams: SearchParams): Completable =
        Completable.fromAction {
            // Only searches of a city (or of a hotel in it) are kept for the favorites of the city.
            if (searchParams.destinationData.cityId != DestinationData.NOT_DEFINED) {
                dao.insertSearchParams(SearchParamsEntity.create(searchParams))
            }
        }.subscribeOn(rxSchedulers.io())

    /**
     * Each hotel with the last search params of its city, or today to tomorrow for two adults when
     * its city was not searched.
     */
    private fun withSearchParams(
        hotels: Flowable<List<FavoriteHotelEntity>>
    ): Observable<List<Pair<FavoriteHotelData, SearchParams>>> =
        Flowables.combineLatest(hotels, dao.observeSearchParams()) { entities, params ->
            val paramsByCity = params.associateBy { it.cityId }
            // associateBy keeps the last params in the list for each city id. Example: a hotel in
            // city 7 gets the stored city-7 params rebuilt for that hotel; with none stored for
            // city 7 it gets the defaults.
            entities.map { entity ->
                val data = entity.toFavoriteHotelData()
                val hotel = data.hotelData.hotel
                data to (paramsByCity[hotel.city.id]?.toSearchParams(hotel) ?: defaultSearchParams(hotel))
            }
        }.toObservable()

    /**
     * The timestamp is read at build time, so the defaults get a new timestamp on every combined
     * emission.
     */
    private fun defaultSearchParams(hotel: Hotel) = SearchParams(
        destinationData = DestinationData.Hotel(hotel),
        calendarData = CalendarData(),
        guestsData = GuestsData(GuestsData.DEFAULT_ADULTS, emptyList()),
        additionalData = AdditionalData(SearchParamsFactory.DEFAULT_CURRENCY),
        lastUpdateTimestamp = System.currentTimeMillis()
    )
}
