package com.calbelor.core.db.api.storage

import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The favorite hotels on the device, each with the last search params of its city.
 */
interface FavoritesStorage {

    fun addHotel(data: FavoriteHotelData): Completable

    fun removeHotel(hotelId: Int): Completable

    /**
     * isFavorite and hotelsCount return plain values rather than streams, so the caller waits for
     * the answer. Use the observe methods to follow changes.
     */
    fun isFavorite(hotelId: Int): Boolean

    fun observeIsFavorite(hotelId: Int): Observable<Boolean>

    /**
     * Each favorite comes paired with the search params stored for its city.
     */
    fun observeHotel(hotelId: Int): Observable<Pair<FavoriteHotelData, SearchParams>>

    fun observeHotels(): Observable<List<Pair<FavoriteHotelData, SearchParams>>>

    fun observeHotels(cityId: Int): Observable<List<Pair<FavoriteHotelData, SearchParams>>>

    fun observeHotelsIds(): Observable<List<Int>>

    fun observeHotelsCount(): Observable<Int>

    fun hotelsCount(): Int

    /** Keeps the params as the last search of their city. */
    fun addSearchParams(searchParams: SearchParams): Completable
}
