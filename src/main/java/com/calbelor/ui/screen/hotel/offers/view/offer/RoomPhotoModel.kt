/*
 * Room photo state: either content with property type, optional hotel and room photos and a photo
 * count, or empty.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import com.calbelor.api.model.PropertyType

sealed class RoomPhotoModel {

    data class Content(
        val hotelType: PropertyType.Simple,
        val hotelPhoto: Long?,
        val roomPhoto: Long?,
        val roomPhotoCount: Int
    ) : RoomPhotoModel()

    object Empty : RoomPhotoModel()
}
