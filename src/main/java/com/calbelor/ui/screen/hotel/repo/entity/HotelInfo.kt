package com.calbelor.ui.screen.hotel.repo.entity

import com.calbelor.api.model.Hotel

/**
 * The hotel as the hotel screen shows it (its poi scores already filtered). Full is the hotel
 * with everything the hotel info request gives.
 */
open class HotelInfo(val hotel: Hotel) {

    class Full(hotel: Hotel) : HotelInfo(hotel)

    override fun equals(other: Any?): Boolean =
        other is HotelInfo && other.javaClass == javaClass && other.hotel == hotel

    override fun hashCode(): Int = 31 * javaClass.hashCode() + hotel.hashCode()
}
