package com.calbelor.ui.screen.hotel.repo.entity

import com.calbelor.api.model.Hotel

/**
 * The hotel as the hotel screen shows it (its poi scores already filtered). Initial is the hotel
 * as the search results give it, Full the hotel with everything the hotel info request gives, and
 * Error the search results' hotel after that request failed.
 */
sealed class HotelInfo(val hotel: Hotel) {

    class Initial(hotel: Hotel) : HotelInfo(hotel)

    class Full(hotel: Hotel) : HotelInfo(hotel)

    class Error(hotel: Hotel) : HotelInfo(hotel)

    /**
     * Equal only when the subtype and the hotel both match, so an Initial and a Full with the same
     * hotel differ.
     */
    override fun equals(other: Any?): Boolean =
        other is HotelInfo && other.javaClass == javaClass && other.hotel == hotel

    override fun hashCode(): Int = 31 * javaClass.hashCode() + hotel.hashCode()
}
