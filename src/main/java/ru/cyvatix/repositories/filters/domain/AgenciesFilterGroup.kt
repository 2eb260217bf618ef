/*
 * Offers one on/off filter per booking agency and trims each proposal's prices down to the enabled
 * agencies. Creator builds the filters from a fixed agency list, sets them from a preset if one is
 * given, and sorts them by label. The group's match then passes a proposal only if some price
 * remains.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.base.FilterWithoutParams
import com.ixdelia.filters.serialization.base.InvertedFilterGroup
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class AgenciesFilterGroup(
        items: List<AgencyFilter>
) : InvertedFilterGroup<Proposal, AgencyFilter>() {

    override val tag: String = "AgencyFilterGroup"

    override val state: Filter.State = if (items.isNotEmpty()) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        this.items = items
    }

    override val isEnabled: Boolean get() {
        // The group counts as active as soon as any agency is switched off. With every agency
        // enabled it is inactive.
        return enabledFilters().size != items.size
    }

    override fun match(item: Proposal): Double {
        // With every agency switched off, no proposal can pass.
        if (enabledFilters().isEmpty()) return 0.0

        val filteredNativePrices = item.filteredNativePrices
        // Match changes the proposal itself by removing each disabled agency's entry from its
        // price map.
        items.forEach { if (!it.isEnabled) filteredNativePrices.remove(it.agency.id) }
        item.filteredNativePrices = filteredNativePrices

        return if (filteredNativePrices.isNotEmpty()) 1.0 else 0.0
    }

    class Creator(
            private val agencies: List<GateData>
    ) : FilterCreator<Proposal> {

        override fun record(data: Proposal) = Unit

        override fun create(preset: Map<String, String>?): AgenciesFilterGroup {
            val presetGatesId = preset?.get(PRESET_TAG)
            // The preset value is a comma-separated id list. For example, with "a,b" and agencies
            // a and c, a is enabled and c is disabled. Without the key, filters keep their default
            // state.
            val gateSet = if (preset != null && presetGatesId != null) {
                LinkedHashSet<String>(presetGatesId.split(","))
            } else {
                null
            }

            return AgenciesFilterGroup(
                    agencies.map { AgencyFilter(it).also { agencyFilter -> gateSet?.let { agencyFilter.isEnabled = it.contains(agencyFilter.agency.id) } } }
                            .sortedBy { it.agency.label })
        }

        companion object {
            const val PRESET_TAG = "filter_gates"
        }
    }
}
