/*
 * Room data access for favorite hotels and saved search parameters; writes run synchronously,
 * while observe queries return Flowables that Room re-emits whenever the queried table changes.
 */
package com.calbelor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calbelor.core.db.entity.FavoriteHotelEntity
import com.calbelor.core.db.entity.SearchParamsEntity
import io.reactivex.Flowable

@Dao
internal interface FavoritesDao {

    /**
     * A row clashing on a key is replaced, so saving an existing favorite again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHotel(hotel: FavoriteHotelEntity)

    @Query("DELETE FROM favorite_hotels WHERE hotel_id = :hotelId")
    fun deleteHotel(hotelId: Int)

    @Query("SELECT * FROM favorite_hotels")
    fun observeHotels(): Flowable<List<FavoriteHotelEntity>>

    @Query("SELECT * FROM favorite_hotels WHERE hotel_city_id = :cityId")
    fun observeHotels(cityId: Int): Flowable<List<FavoriteHotelEntity>>

    /**
     * Emits a list rather than a nullable entity, so an absent hotel shows up as an empty list.
     */
    @Query("SELECT * FROM favorite_hotels WHERE hotel_id = :hotelId")
    fun observeHotel(hotelId: Int): Flowable<List<FavoriteHotelEntity>>

    @Query("SELECT hotel_id FROM favorite_hotels")
    fun observeHotelsIds(): Flowable<List<Int>>

    /**
     * One-shot read of the same ids that blocks the calling thread.
     */
    @Query("SELECT hotel_id FROM favorite_hotels")
    fun hotelsIds(): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchParams(searchParams: SearchParamsEntity)

    @Query("SELECT * FROM favorite_search_params")
    fun observeSearchParams(): Flowable<List<SearchParamsEntity>>
}
