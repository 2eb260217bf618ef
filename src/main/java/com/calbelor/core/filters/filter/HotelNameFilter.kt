/*
 * A parameterised hotel filter that matches on a search string held in Params. Params is a
 * serializable data class, and snapshotType reports its class for restoring.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable

class HotelNameFilter : SerializableFilterWithParams<GodHotel, HotelNameFilter.Params>() {

    override val tag: String = "HOTEL_NAME_FILTER"

    override val snapshotType = Params::class.java

    override fun match(item: GodHotel): Double {
        // checkNotNull throws IllegalStateException when params is unset, so params must be
        // assigned before matching. The check ignores case and covers both name and latinName, so
        // "plaza" matches "Grand Plaza".
        val hotelName = checkNotNull(params).hotelName
        return if (item.hotel.name.contains(hotelName, ignoreCase = true) ||
            item.hotel.latinName.contains(hotelName, ignoreCase = true)
        ) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        return params != snapshot
    }

    data class Params(val hotelName: String) : Serializable
}
