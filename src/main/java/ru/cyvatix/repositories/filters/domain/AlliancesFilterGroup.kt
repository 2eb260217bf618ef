/*
 * Groups one AllianceFilter per alliance and lets a proposal through unless a member the user has
 * disabled matches it. The Factory builds those members from the airlines map.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal

class AlliancesFilterGroup(alliances: List<AllianceFilter>) : SerializableFilterGroup<Proposal, AllianceFilter>() {

    override val state: Filter.State = Filter.State.NOT_AVAILABLE

    override var isEnabled = false

    override val tag: String = "AlliancesFilterGroup"

    // A proposal is rejected when it contains a flight of a disabled alliance
    override fun match(item: Proposal): Double = when {
        items.isEmpty() -> 1.0
        // Example: with Star disabled and the blank filter enabled, a proposal with any Star
        // flight scores 0.0, while one with only unaligned carriers scores 1.0.
        items.none { !it.isEnabled && it.match(item) != 0.0 } -> 1.0
        else -> 0.0
    }

    companion object Factory {

        fun create(airlines: Map<String, AirlineData>): AlliancesFilterGroup {
            // distinctBy keeps one airline per alliance name, blank names are then dropped and the
            // rest sorted alphabetically. A blank-name filter is appended last to cover carriers
            // without an alliance.
            val alliances = airlines.values.asSequence()
                .distinctBy { it.allianceName }
                .filter { it.allianceName.isNotBlank() }
                .sortedBy { it.allianceName }
                .mapTo(mutableListOf()) { AllianceFilter(it.allianceName, airlines) }
                .apply { add(AllianceFilter("", airlines)) }
            return AlliancesFilterGroup(alliances)
        }
    }

    init {
        items = alliances
    }
}
