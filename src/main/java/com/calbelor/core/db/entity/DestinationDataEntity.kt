/*
 * Converts a chosen destination to and from a single Room row that can hold several embedded
 * location shapes, each under its own column prefix. A type column decides which shape is read
 * back. create stamps each new row with the current time and a type-prefixed id. toDestinationData
 * reverses this and throws when the stored type and the embedded data disagree.
 */
package com.calbelor.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calbelor.core.db.entity.embedded.AirportEntity
import com.calbelor.core.db.entity.embedded.CityEntity
import com.calbelor.core.db.entity.embedded.HotelEntity
import com.calbelor.core.db.entity.embedded.PoiEntity
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType

/**
 * Rows built by create fill only the embedded group that matches type, so the other prefixed
 * columns stay null.
 */
@Entity(tableName = "destination_data")
internal data class DestinationDataEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "type")
    val type: DestinationType,
    @Embedded(prefix = "hotel_")
    val hotel: HotelEntity? = null,
    @Embedded(prefix = "city_")
    val city: CityEntity? = null,
    @Embedded(prefix = "poi_")
    val poi: PoiEntity? = null,
    @Embedded(prefix = "airport_")
    val airport: AirportEntity? = null,
    @ColumnInfo(name = "meta_search_required")
    val metaSearchRequired: Boolean?,
    @ColumnInfo(name = "created_at")
    val createdAt: Long
) {

    /**
     * If the embedded object for the stored type is null, or the type is not handled here, the
     * result is null, which becomes IllegalStateException. A null metaSearchRequired is read back
     * as true.
     */
    fun toDestinationData(): DestinationData = when (type) {
        DestinationType.CITY -> city?.createCity(metaSearchRequired ?: true)?.let(DestinationData::City)
        DestinationType.HOTEL -> hotel?.createHotel(metaSearchRequired ?: true)?.let(DestinationData::Hotel)
        // Airport rows are also read from the poi group; the airport group is not consulted here.
        DestinationType.LOCATION_POI,
        DestinationType.LOCATION_AIRPORT -> poi?.createPoi(metaSearchRequired ?: true)?.let(DestinationData::Poi)
        else -> null
    } ?: throw IllegalStateException("invalid entity data")

    companion object {
        // The prefix keeps keys of different kinds apart, so city 42 becomes "city_42" and hotel
        // 42 becomes "hotel_42". Saving the same destination again produces the same key.
        fun create(data: DestinationData): DestinationDataEntity = when (data) {
            is DestinationData.City -> DestinationDataEntity(
                id = "city_${data.city.id}",
                type = DestinationType.CITY,
                city = CityEntity.create(data.city),
                createdAt = System.currentTimeMillis(),
                metaSearchRequired = data.city.metaSearchRequired
            )
            is DestinationData.Hotel -> DestinationDataEntity(
                id = "hotel_${data.hotel.id}",
                type = DestinationType.HOTEL,
                hotel = HotelEntity.create(data.hotel),
                createdAt = System.currentTimeMillis(),
                metaSearchRequired = data.hotel.metaSearchRequired
            )
            is DestinationData.Poi -> DestinationDataEntity(
                id = "poi_${data.location}",
                type = DestinationType.LOCATION_POI,
                poi = PoiEntity.create(data.poiData),
                createdAt = System.currentTimeMillis(),
                metaSearchRequired = data.poiData.metaSearchRequired
            )
            else -> throw IllegalArgumentException("invalid destination type ${data.type}")
        }
    }
}
