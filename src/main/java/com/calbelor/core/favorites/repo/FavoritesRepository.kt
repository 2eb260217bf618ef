package com.calbelor.core.favorites.repo

import com.calbelor.core.favorites.repo.data.FavoriteDataItem
import com.calbelor.sdk.model.GodHotel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's favorite hotels, each with the search params it was added with.
 */
interface FavoritesRepository {

    /**
     * Synchronous, unlike the observe methods, for callers that need an answer at once.
     */
    fun isFavorite(hotelId: Int): Boolean

    fun observeSizeChanges(): Observable<Int>

    fun observeFavoriteItem(id: Int): Observable<FavoriteDataItem>

    fun observe(): Observable<List<FavoriteDataItem>>

    fun observeCity(cityId: Int): Observable<List<FavoriteDataItem>>

    fun observeIsFavorite(hotelId: Int): Observable<Boolean>

    /**
     * Adds the hotel to favorites, or removes it; emits whether it is a favorite now.
     */
    fun switchFavoriteState(hotelData: GodHotel): Single<Boolean>

    fun size(): Int
}
