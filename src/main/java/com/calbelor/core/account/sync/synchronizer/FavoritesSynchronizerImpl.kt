/*
 * Keeps the user's favorite hotels consistent between the account server and local favorites
 * storage. synchronizeInitialFavorites first uploads stored favorites that lack a server id, then
 * reconciles. When the server and stored id sets differ, reconciliation removes local entries the
 * server lacks and fetches and saves every server favorite again with its city. startSync runs
 * only the reconciliation, fire-and-forget, and only when authorized. switchFavoriteState toggles
 * one hotel, changing storage only after the server call succeeds.
 */
package com.calbelor.core.account.sync.synchronizer

import android.annotation.SuppressLint
import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.Badge
import com.calbelor.api.model.City
import com.calbelor.api.model.FavoriteHotel
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FavoritesSynchronizerImpl @Inject constructor(
    private val accountApi: AccountApi,
    private val favoritesStorage: FavoritesStorage,
    private val calbelorApi: CalbelorApi,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : FavoritesSynchronizer {

    @SuppressLint("CheckResult")
    override fun startSync() {
        // Unauthorized users have no server list, so nothing starts; the subscription is not kept
        // and cannot be cancelled.
        if (profilePreferences.authState.get() is AuthState.Authorized) {
            // Errors of the background sync are ignored
            syncServerFavoritesWithDatabase().subscribeBy(onError = { })
        }
    }

    override fun synchronizeInitialFavorites(): Completable {
        // Upload must finish first, because reconciliation deletes stored favorites that are
        // absent from the server list.
        return uploadNotSyncedFavoritesToServer()
            .andThen(syncServerFavoritesWithDatabase())
    }

    override fun switchFavoriteState(hotelData: GodHotel): Single<Boolean> {
        val hotelId = hotelData.hotel.id
        // Removal needs the server id, which a favorite saved before sync may lack;
        // requestServerId fetches it from the server list; one the server lacks is only removed here.
        return if (favoritesStorage.isFavorite(hotelId)) {
            requestServerId(hotelId)
                .flatMapCompletable { accountApi.favoriteHotelsDelete(it).ignoreElement() }
                .andThen(favoritesStorage.removeHotel(hotelId))
                .toSingle { false }
        } else {
            // The create response's id is stored with the hotel, so a later removal needs no
            // lookup; if the request fails, nothing is saved and the Single errors.
            accountApi.favoriteHotelsCreate(hotelId)
                .flatMapCompletable { response -> favoritesStorage.addHotel(FavoriteHotelData(hotelData, response.id)) }
                .toSingle { true }
        }
    }

    private fun uploadNotSyncedFavoritesToServer(): Completable {
        // firstOrError takes one snapshot of the stored list instead of following updates; only
        // entries whose serverId is null are collected, as hotel ids.
        return favoritesStorage.observeHotels()
            .firstOrError()
            .map { hotels -> hotels.filter { it.first.serverId == null }.map { it.first.hotelData.hotel.id } }
            .flatMapCompletable { notSyncedHotelIds ->
                if (notSyncedHotelIds.isEmpty()) {
                    // Skips the network call when every stored favorite already has a server id,
                    // which includes an empty store.
                    Completable.complete()
                } else {
                    accountApi.favoriteHotelsMigrate(notSyncedHotelIds).ignoreElement()
                }
            }
            .subscribeOn(rxSchedulers.io())
    }

    private fun syncServerFavoritesWithDatabase(): Completable {
        val server = accountApi.favoriteHotels()
            .map { response -> response.favoriteHotels }
        val database = favoritesStorage.observeHotelsIds().firstOrError()
        // zipWith waits for the server list and one snapshot of stored ids, which are compared as
        // sorted sets, so order and duplicates never force a resync. Example: server {3, 7} and
        // stored {3, 5} differ, so 5 is removed and hotels 3 and 7 are fetched and saved again.
        return server.zipWith(database)
            .flatMapCompletable { (serverHotels, dbHotelIds) ->
                val serverHotelIds = serverHotels.mapTo(TreeSet()) { it.hotelId }
                if (dbHotelIds.toSortedSet() == serverHotelIds) {
                    Completable.complete()
                } else {
                    Completable.concat(dbHotelIds.filterNot { it in serverHotelIds }.map { favoritesStorage.removeHotel(it) })
                        .andThen(requestFavoritesHotelDataAndSave(serverHotels))
                }
            }
            .subscribeOn(rxSchedulers.io())
    }

    private fun requestFavoritesHotelDataAndSave(favoriteHotels: List<FavoriteHotel>): Completable {
        // Cities are requested once for the distinct location ids. Each hotel's info is then
        // fetched and saved in turn by concat, and an error in any request stops the remaining
        // ones.
        return calbelorApi.cities(favoriteHotels.mapTo(HashSet()) { it.locationId }.toList(), BuildInfo.HotelsSearchMode.META.engine)
            .map { cities -> cities.associateBy { it.id } }
            .flatMapCompletable { citiesById ->
                Completable.concat(favoriteHotels.map { favoriteHotel ->
                    calbelorApi.hotelInfo(favoriteHotel.hotelId, BuildInfo.HotelsSearchMode.META.engine).flatMapCompletable { info ->
                        favoritesStorage.addHotel(
                            createFavoriteHotelData(favoriteHotel.id, info.hotel, citiesById[favoriteHotel.locationId])
                        )
                    }
                })
            }
    }

    private fun requestServerId(hotelId: Int): Maybe<Int> {
        // Reads the stored entry once; the second component of the pair is not used.
        return favoritesStorage.observeHotel(hotelId)
            .firstOrError()
            .flatMapMaybe { (data, _) ->
                if (data.serverId == null) {
                    // Looks the id up in the server list; empty if the server has no entry for this hotel.
                    accountApi.favoriteHotels()
                        .flatMapMaybe { response ->
                            response.favoriteHotels.firstOrNull { it.hotelId == hotelId }?.let { Maybe.just(it.id) } ?: Maybe.empty()
                        }
                } else {
                    Maybe.just(data.serverId)
                }
            }
    }

    // Builds a favorite entry without offers: no proposals, no badges and unknown rooms availability
    private fun createFavoriteHotelData(serverId: Int, hotel: Hotel, city: City?): FavoriteHotelData {
        // If the city lookup has no entry for the location, the hotel keeps its own city.
        val godHotel = GodHotel(
            hotel.copy(city = city ?: hotel.city),
            emptyList<Proposal>(),
            emptyList<Badge>(),
            null,
            RoomsAvailability.UNKNOWN
        )
        return FavoriteHotelData(godHotel, serverId)
    }
}
