/*
 * Provides the hotel-wide amenities segment by filling in the hooks of AmenitiesInteractor. It
 * wraps results in HotelAmenitiesModel variants and reads its list from the hotel's
 * amenitiesV2.hotelAmenities.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesInteractor
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository

import javax.inject.Inject

@FeatureScope
class HotelAmenitiesInteractor @Inject constructor(
  repository: HotelInfoRepository
) : AmenitiesInteractor<HotelAmenitiesModel>(repository) {

  /**
   * Empty is a singleton object, so every call returns the same instance.
   */
  override fun emptyModel(): HotelAmenitiesModel.Empty = HotelAmenitiesModel.Empty

  override fun loadedDataModel(hotelType: PropertyType.Simple, data: List<Amenities.Amenity>): HotelAmenitiesModel.LoadedData =
    HotelAmenitiesModel.LoadedData(hotelType, data)

  override fun amenitiesList(info: Hotel): List<Amenities.Amenity> {
    return info.amenitiesV2.hotelAmenities
  }
}
