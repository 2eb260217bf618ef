/*
 * Serves favorite hotels by reading from FavoritesStorage and mapping each stored pair of hotel
 * data and search params to a FavoriteDataItem. Toggling favorite state does not write to storage
 * here and goes through FavoritesSynchronizer instead. On construction the repository also
 * subscribes to the search stream, so the params of each initial search are stored alongside the
 * favorites. Reads are either synchronous (isFavorite, size) or Observables taken from storage and
 * mapped.
 */
package com.calbelor.core.favorites.repo

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.favorites.repo.data.FavoriteDataItem
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class FavoritesRepositoryImpl @Inject constructor(
    private val favoritesStorage: FavoritesStorage,
    private val favoritesSynchronizer: FavoritesSynchronizer,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository
) : FavoritesRepository {

    /**
     * This subscription is never disposed, so it lives as long as the repository. Subscribing and
     * processing both run on the io scheduler, and an error from addSearchParams is logged and
     * ends the subscription.
     */
    init {
        // Remember the params of every started search
        searchRepository.searchStream
            .ofType(Search.Initial::class.java)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.io())
            .flatMapCompletable { state -> favoritesStorage.addSearchParams(state.initialData.searchParams) }
            .subscribeBy(
                onError = Timber::e
            )
    }

    override fun isFavorite(hotelId: Int): Boolean {
        return favoritesStorage.isFavorite(hotelId)
    }

    override fun observeSizeChanges(): Observable<Int> {
        return favoritesStorage.observeHotelsCount()
    }

    override fun observeFavoriteItem(id: Int): Observable<FavoriteDataItem> {
        return favoritesStorage
            .observeHotel(id)
            .map { it.toFavoriteDataItem() }
    }

    override fun observe(): Observable<List<FavoriteDataItem>> {
        return favoritesStorage
            .observeHotels()
            .map { hotels -> hotels.map { it.toFavoriteDataItem() } }
    }

    override fun observeCity(cityId: Int): Observable<List<FavoriteDataItem>> {
        return favoritesStorage
            .observeHotels(cityId)
            .map { hotels -> hotels.map { it.toFavoriteDataItem() } }
    }

    override fun observeIsFavorite(hotelId: Int): Observable<Boolean> {
        return favoritesStorage.observeIsFavorite(hotelId)
    }

    /**
     * The Boolean in the Single comes from the synchronizer unchanged.
     */
    override fun switchFavoriteState(hotelData: GodHotel): Single<Boolean> {
        return favoritesSynchronizer.switchFavoriteState(hotelData)
    }

    override fun size(): Int {
        return favoritesStorage.hotelsCount()
    }

    /**
     * The first part of the pair supplies hotelData and serverId, and the second part becomes
     * searchParams.
     */
    private fun Pair<FavoriteHotelData, SearchParams>.toFavoriteDataItem(): FavoriteDataItem {
        return FavoriteDataItem(
            hotelData = first.hotelData,
            searchParams = second,
            serverId = first.serverId,
        )
    }
}
