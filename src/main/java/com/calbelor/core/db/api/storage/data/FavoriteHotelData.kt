package com.calbelor.core.db.api.storage.data

import com.calbelor.sdk.model.GodHotel

/**
 * A favorite hotel as it was when it was added, and its favorite id on the server (null until it
 * is synchronized).
 */
data class FavoriteHotelData(
    val hotelData: GodHotel,
    val serverId: Int?
)
