/*
 * Converts a point of interest between the API Poi model and named Room columns. distanceToHotel
 * is filled only by the optional argument to create. createPoi never passes it into Poi, and it
 * takes metaSearchRequired from its caller because no column stores that flag.
 */
package com.calbelor.core.db.entity.embedded

import androidx.room.ColumnInfo
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Poi

data class PoiEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "category") val category: String,
    @ColumnInfo(name = "coordinates") val coordinates: Coordinates,
    @ColumnInfo(name = "distanceToHotel") val distanceToHotel: Int? = null,
) {

    fun createPoi(metaSearchRequired: Boolean): Poi {
        return Poi(
            id = id,
            name = name,
            category = category,
            coordinates = coordinates,
            metaSearchRequired = metaSearchRequired
        )
    }

    companion object {
        /**
         * distanceToHotel defaults to null when the caller gives no value.
         */
        fun create(poi: Poi, distanceToHotel: Int? = null): PoiEntity {
            return PoiEntity(
                id = poi.id,
                name = poi.name,
                category = poi.category,
                coordinates = poi.coordinates,
                distanceToHotel = distanceToHotel
            )
        }
    }
}
