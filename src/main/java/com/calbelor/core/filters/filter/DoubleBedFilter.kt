/*
 * A bed type filter over proposal and hotel pairs that accepts every proposal whose bed type is
 * anything but TWIN. The hotel half of the pair is ignored.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class DoubleBedFilter(
    items: List<Pair<Proposal, GodHotel>>
) : BedTypeFilter(items) {

    override val tag: String = "BED_TYPE_FILTER_DOUBLE_BED"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        return if (item.first.options.bedType != Proposal.BedType.TWIN) 1.0 else 0.0
    }
}
