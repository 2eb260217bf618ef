/*
 * Provides the room amenities segment by filling in the hooks of AmenitiesInteractor. It wraps
 * results in RoomAmenitiesModel variants and reads its list from the hotel's
 * amenitiesV2.roomAmenities.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesInteractor
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository

import javax.inject.Inject

@FeatureScope
class RoomAmenitiesInteractor @Inject constructor(
  repository: HotelInfoRepository
) : AmenitiesInteractor<RoomAmenitiesModel>(repository) {

  override fun emptyModel(): RoomAmenitiesModel.Empty = RoomAmenitiesModel.Empty

  override fun loadedDataModel(hotelType: PropertyType.Simple, data: List<Amenities.Amenity>): RoomAmenitiesModel.LoadedData =
    RoomAmenitiesModel.LoadedData(hotelType, data)

  override fun amenitiesList(info: Hotel): List<Amenities.Amenity> {
    // Only roomAmenities is read here; the hotel-wide list is handled by HotelAmenitiesInteractor.
    return info.amenitiesV2.roomAmenities
  }
}
