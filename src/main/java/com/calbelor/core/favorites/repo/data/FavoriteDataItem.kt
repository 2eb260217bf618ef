package com.calbelor.core.favorites.repo.data

import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams

/**
 * A favorite hotel with the search params of its city, and its id on the server once it is
 * synchronized.
 */
data class FavoriteDataItem(
    val hotelData: GodHotel,
    val searchParams: SearchParams,
    val serverId: Int?
)
