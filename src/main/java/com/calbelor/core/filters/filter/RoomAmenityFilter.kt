/*
 * Base class for filters over proposal and hotel pairs. At construction it sets state to AVAILABLE
 * if any given pair scores non-zero under the subclass's match, else NOT_AVAILABLE.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import kotlin.Pair

abstract class RoomAmenityFilter(
    items: List<Pair<Proposal, GodHotel>>
) : SerializableFilterWithoutParams<Pair<Proposal, GodHotel>>() {

    /**
     * This runs the subclass's match during base construction, so match must not rely on subclass
     * fields.
     */
    override var state: Filter.State =
        if (items.any { match(it) != 0.0 }) Filter.State.AVAILABLE
        else Filter.State.NOT_AVAILABLE
}
