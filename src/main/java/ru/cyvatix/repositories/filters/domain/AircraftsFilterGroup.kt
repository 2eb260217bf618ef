/*
 * Collects equipment codes from proposals and builds one aircraft filter per model, combined into
 * a group that rejects proposals using switched-off types. Creator.record must run for each
 * proposal before create, and the collected set is never cleared. Codes that share a model share
 * one filter. Codes without a known model go into a single Unknown filter that is sorted last.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.InvertedFilterGroup
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class AircraftsFilterGroup(
        items: List<AircraftFilter>
) : InvertedFilterGroup<Proposal, AircraftFilter>() {

    override val tag = "AircraftsFilterGroup"

    /**
     * A single filter offers no choice, so the group is available only with two or more.
     */
    override val state: Filter.State = if (items.size > 1) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        this.items = items
    }

    override val isEnabled: Boolean get() {
        return enabledFilters().size != items.size
    }

    override fun match(item: Proposal): Double {
        // A disabled filter that touches even one segment rejects the proposal at once, because
        // the return leaves match directly. Otherwise the best enabled score wins; for example,
        // enabled scores 0.5 and 1.0 give 1.0.
        return items.fold(0.0) { max, aircraftFilter ->
            val match = aircraftFilter.match(item)
            if (!aircraftFilter.isEnabled && match != 0.0) {
                return 0.0
            } else if (aircraftFilter.isEnabled) {
                maxOf(match, max)
            } else {
                max
            }
        }
    }

    class Creator(
            private val knownAircrafts: Map<String, Aircraft>
    ) : FilterCreator<Proposal> {

        private val equipmentSet = mutableSetOf<String>()

        override fun record(data: Proposal) {
            // Flights with no equipment are recorded under an empty code.
            val presentAircraft = data.allFlights.map { it.equipment ?: "" }
            equipmentSet.addAll(presentAircraft)
        }

        override fun create(preset: Map<String, String>?): AircraftsFilterGroup {
            val sortedEquipmentFilters = equipmentSet
                    .groupBy { getAircraftName(it) }
                    .map { createFilter(it.key, it.value.toHashSet()) }
                    .sortedWith(compareBy(nullsLast(naturalOrder<String>())) { it.title })
            return AircraftsFilterGroup(sortedEquipmentFilters)
        }

        fun getAircraftName(iata: String) = knownAircrafts[iata]?.model

        fun createFilter(title: String?, aircraftIatas: Set<String>): AircraftFilter {
            return if (title == null) {
                AircraftFilter.Unknown(aircraftIatas)
            } else {
                AircraftFilter.Regular(title, aircraftIatas)
            }
        }
    }
}
