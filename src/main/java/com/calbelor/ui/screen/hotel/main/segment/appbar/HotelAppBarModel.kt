/*
 * Holds the app bar state: Empty until data arrives or after a failure, otherwise Content with
 * name, stars, property type and favorite flag.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar

import com.calbelor.api.model.PropertyType

sealed class HotelAppBarModel {

  object Empty : HotelAppBarModel() {
    override fun toString(): String = this::class.java.simpleName
  }

  data class Content(
    val hotelName: String,
    val hotelStars: Int,
    val propertyType: PropertyType.Extended,
    val isFavorite: Boolean
  ) : HotelAppBarModel()
}
