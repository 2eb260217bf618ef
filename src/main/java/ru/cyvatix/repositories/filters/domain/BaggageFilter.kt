/*
 * Drops price offers that carry no baggage and rejects a proposal left without any. The Creator
 * marks the filter available only when more than one baggage type was seen across recorded
 * proposals.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class BaggageFilter(availability: Boolean) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "BaggageFilter"

    override var state: Filter.State = if (availability) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: Proposal) = item.filteredNativePrices.apply {
        // This edits item.filteredNativePrices in place, so each match leaves the proposal holding
        // only offers with at least one baggage-including entry.
        values.removeAll { offer ->
            offer.values.all { it.baggageInfo.baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_NOT_INCLUDED }
        }
    }.let {
        item.filteredNativePrices = it
        if (item.filteredNativePrices.isEmpty()) 0.0 else 1.0
    }

    class Creator : FilterCreator<Proposal> {
        private val bagTypes = HashSet<BaggageInfo.Type>()
        val isAvailable: Boolean
            get() = bagTypes.size > 1

        override fun record(data: Proposal) {
            // Once two types are seen the answer cannot change, so further proposals are skipped;
            // seeing only BAGGAGE_NOT_INCLUDED keeps size 1 and the filter NOT_AVAILABLE.
            if (!isAvailable) {
                bagTypes.addAll(data.terms.map { it.value.map { it.value.baggageInfo.baggageInfo.bagsType } }.flatten())
            }
        }

        override fun create(preset: Map<String, String>?) = BaggageFilter(isAvailable)
    }
}
