/*
 * Builds the agency filter list from a set of offers and decides whether the agency group is worth
 * showing. Offers not from a hotel website yield one filter per distinct gate name, sorted by
 * name. A single official-website filter built from all offers is appended after them. The group
 * becomes available only when at least two of those items report AVAILABLE themselves.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.filter.AgencyFilters
import com.calbelor.core.filters.filter.GateNameFilter
import com.calbelor.core.filters.filter.OfficialHotelWebsiteAgencyFilter
import com.ixdelia.filters.base.Filter.State
import java.util.TreeMap

object AgencyFiltersInitializer {

    fun init(
        filter: AgencyFilters,
        offers: List<Proposal>
    ) {
        filter.items = createGateNameFilters(offers) +
            OfficialHotelWebsiteAgencyFilter(offers)

        filter.state =
            if (filter.items.filter { it.state == State.AVAILABLE }.size >= 2) {
                State.AVAILABLE
            } else {
                State.NOT_AVAILABLE
            }
    }

    private fun createGateNameFilters(offers: List<Proposal>): Collection<GateNameFilter> {
        return TreeMap<String, GateNameFilter>().apply {
            offers
                .filter { !it.options.hotelWebsite }
                .forEach { offer ->
                    val name = offer.gate.name

                    if (!containsKey(name)) {
                        put(name, GateNameFilter(name))
                    }
                }
        }.values
    }
}
