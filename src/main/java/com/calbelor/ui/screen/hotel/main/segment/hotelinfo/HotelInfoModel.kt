/*
 * State of the hotel info segment: Empty hides it, and LoadedData holds the property type, the
 * badges and one text per known row.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import com.calbelor.api.model.Badge
import com.calbelor.api.model.PropertyType

sealed class HotelInfoModel {
    object Empty : HotelInfoModel()

    data class LoadedData(
        val propertyType: PropertyType.Simple,
        val badges: List<Badge>,
        val values: Map<HotelInfoData, CharSequence>
    ) : HotelInfoModel()
}
