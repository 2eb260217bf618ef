/*
 * Holds two ints, an entry id and a hotel id, as a value.
 */
package com.calbelor.api.model

data class FavoritesDeleteResponse(
        val id: Int,
        val hotelId: Int
)
