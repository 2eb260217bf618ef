package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import kotlin.Pair

class TwinBedsFilter(items: List<Pair<Proposal, GodHotel>>) : BedTypeFilter(items) {

    override val tag: String = "BED_TYPE_FILTER_TWIN_BEDS"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        // Twin beds, alone or with a double, match; a dormitory with an UNKNOWN bed type also matches.
        val matches = when {
            item.first.options.bedType == Proposal.BedType.TWIN || item.first.options.bedType == Proposal.BedType.DOUBLE_AND_TWIN -> true
            item.first.options.dormitory && item.first.options.bedType == Proposal.BedType.UNKNOWN -> true
            else -> false
        }
        return if (matches) 1.0 else 0.0
    }
}
