/*
 * Groups room amenity filters and scores a pair with the base group's smallestMatch across
 * members, not the anyMatch used by the property type and star groups.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import kotlin.Pair

class RoomAmenityFilters : SerializableFilterGroup<Pair<Proposal, GodHotel>, RoomAmenityFilter>() {

    override val tag: String = "ROOM_AMENITY_FILTERS"

    override fun match(item: Pair<Proposal, GodHotel>): Double = smallestMatch(item)
}
