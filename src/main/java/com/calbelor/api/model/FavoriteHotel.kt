/*
 * Ties an entry id to a hotel id and a location id.
 */
package com.calbelor.api.model

data class FavoriteHotel(
        val id: Int,
        val hotelId: Int,
        val locationId: Int
)
