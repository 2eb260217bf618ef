/*
 * Room amenities segment state: Empty when there are no room amenities to show, otherwise
 * LoadedData with the property type and the list.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesModel

sealed class RoomAmenitiesModel : AmenitiesModel {
    object Empty : RoomAmenitiesModel()
    data class LoadedData(val hotelType: PropertyType.Simple, val data: List<Amenities.Amenity>) : RoomAmenitiesModel()
}
