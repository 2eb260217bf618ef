/*
 * Scores a proposal 1.0 when its options mark a hotel website offer and 0.0 otherwise, so the
 * score is always exactly 1.0 or 0.0.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class OfficialHotelWebsiteAgencyFilter(
    items: List<Proposal>
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "OFFICIAL_HOTEL_WEBSITE_AGENCY_FILTER"

    /**
     * This is computed once, at construction: AVAILABLE when at least one item scores non-zero, so
     * an empty list gives NOT_AVAILABLE.
     */
    override var state: Filter.State = if (items.any { match(it) != 0.0 }) {
        Filter.State.AVAILABLE
    } else {
        Filter.State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double {
        return if (item.options.hotelWebsite) 1.0 else 0.0
    }
}
