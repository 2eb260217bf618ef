/*
 * Room-level filter over proposal-hotel pairs that scores 1.0 when the proposal's options flag a
 * private pool; it inherits its state from RoomAmenityFilter.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel

class PrivatePoolFilter(
    items: List<Pair<Proposal, GodHotel>>
) : RoomAmenityFilter(items) {

    override val tag = "PRIVATE_POOL_FILTER"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        return if (item.first.options.privatePool) {
            1.0
        } else {
            0.0
        }
    }
}
