package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel

/**
 * A room filter by the kind of beds the offer gives.
 */
abstract class BedTypeFilter(
    items: List<Pair<Proposal, GodHotel>>
) : RoomAmenityFilter(items)
