package com.calbelor.core.account.sync.api.synchronizer

import com.calbelor.sdk.model.GodHotel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the favorite hotels of the signed-in account and the ones on the device the same.
 */
interface FavoritesSynchronizer {

    /** Brings the server's favorites to the device in the background, when signed in. */
    fun startSync()

    /** On sign-in: sends the device's favorites to the server, then takes the server's. */
    fun synchronizeInitialFavorites(): Completable

    /** Adds or removes the favorite, on the server and on the device; emits the new state. */
    fun switchFavoriteState(hotelData: GodHotel): Single<Boolean>
}
