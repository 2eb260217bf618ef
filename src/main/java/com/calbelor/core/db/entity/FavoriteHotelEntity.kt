/*
 * Maps a favorite hotel between the domain FavoriteHotelData and a Room row. Badges, rank and
 * server id become their own columns, and the hotel itself is embedded with its column names
 * prefixed by hotel_.
 */
package com.calbelor.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.calbelor.api.model.Badge
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.db.entity.embedded.HotelEntity
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability

/**
 * A favorite hotel, keyed by the hotel's id, with the badges and rank it had in the search it was
 * added from.
 */
@Entity(tableName = "favorite_hotels", primaryKeys = ["hotel_id"])
internal data class FavoriteHotelEntity(
    @ColumnInfo(name = "badges") val badges: List<Badge>,
    @ColumnInfo(name = "rank") val rank: Int?,
    @ColumnInfo(name = "server_id") val serverId: Int?,
    @Embedded(prefix = "hotel_") val hotel: HotelEntity
) {

    /**
     * Offers are not stored. A loaded favorite therefore always comes back with an empty offer
     * list and UNKNOWN room availability, whatever it had when saved.
     */
    fun toFavoriteHotelData(): FavoriteHotelData = FavoriteHotelData(
        hotelData = GodHotel(
            hotel = hotel.createHotel(),
            offers = emptyList(),
            badges = badges,
            hotelRank = rank,
            roomsAvailability = RoomsAvailability.UNKNOWN
        ),
        serverId = serverId
    )

    companion object {
        // This is the inverse of toFavoriteHotelData, except that offers and room availability are
        // dropped. A null rank or server id is stored as null.
        fun create(data: FavoriteHotelData) = FavoriteHotelEntity(
            badges = data.hotelData.badges,
            rank = data.hotelData.hotelRank,
            serverId = data.serverId,
            hotel = HotelEntity.create(data.hotelData.hotel)
        )
    }
}
