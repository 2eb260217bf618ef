/*
 * Groups departure, arrival and stopover airport filters over a proposal's segments.
 * Creator.record collects filters from each segment list into three sets, and create sorts each
 * set by iata. match rejects segments that any disabled filter hits and passes everything else.
 * Snapshots keep only disabled filters, each category under its own key, and restoring applies
 * each stored entry to the filter with the same tag in the matching list.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class AirportsFilterGroup(
    val departures: List<AirportFilter>,
    val arrivals: List<AirportFilter>,
    val stopovers: List<AirportFilter>,
) :
    SerializableFilterGroup<List<ProposalSegment>, AirportFilter>() {

    override val tag: String = "AirportsFilterGroup"
    override val state: Filter.State

    init {
        // Departures, arrivals and stopovers come from separate sets, so the same airport can
        // appear here more than once with one tag.
        items = departures + arrivals + stopovers
        state = if (items.isEmpty()) Filter.State.NOT_AVAILABLE else Filter.State.AVAILABLE
    }

    override val isEnabled: Boolean get() {
        return enabledFilters().size != items.size
    }

    override fun match(item: List<ProposalSegment>): Double {
        // Starts at 1.0 and never changes it; enabled filters are ignored, and the return leaves
        // match with 0.0 once a disabled filter matches. With a disabled LED stopover, segments
        // with any flight from or to LED score 0.0; an empty group scores 1.0.
        return items.fold(1.0) { matchValue, filter ->
            // A disabled airport found in the segments excludes the item
            if (!filter.isEnabled && filter.match(item) != 0.0) return 0.0
            matchValue
        }
    }

    override fun takeSnapshot(): Map<String, Any> {
        // Produces {tag: {category key: {filter tag: filter snapshot}}}, with enabled filters left
        // out.
        return mapOf(tag to mapOf(
            ARRIVALS_KEY to snapshotFrom(arrivals),
            DEPARTURES_KEY to snapshotFrom(departures),
            STOPOVERS_KEY to snapshotFrom(stopovers)
        ))
    }

    @Suppress("UNCHECKED_CAST")
    override fun canBeRestoredFromSnapshot(snapshot: Map<String, Any>): Boolean {
        val data = (snapshot[tag] as? Map<String, Map<String, Boolean>>) ?: return false
        // If several filters share a tag, associateBy keeps the last one.
        val filtersMap = serializableFilters().associateBy { it.tag }
        // Empty categories are skipped; one restorable entry in any category is enough.
        return data
            .filter { it.value.isNotEmpty() }
            .any { canBeRestoredFromSubSnapshot(filtersMap, it.value) }
    }

    fun canBeRestoredFromSubSnapshot(
        filters: Map<String, SerializableFilter<List<ProposalSegment>, Any>>,
        subSnapshot: Map<String, Boolean>
    ): Boolean {
        if (subSnapshot.isEmpty()) {
            return false
        }
        return subSnapshot.any {
            val tag = it.key
            val filter = filters[tag]
            filter != null && filter.canBeRestoredFromSnapshot(it.value)
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun restoreStateFromSnapshot(snapshot: Map<String, Any>) {
        // Without this group's entry nothing changes, and filters not named in the snapshot keep
        // their current state.
        val data = (snapshot[tag] as? Map<String, Any>) ?: return

        restoreListFromSnapshot(data, ARRIVALS_KEY, arrivals)
        restoreListFromSnapshot(data, DEPARTURES_KEY, departures)
        restoreListFromSnapshot(data, STOPOVERS_KEY, stopovers)

    }

    fun snapshotFrom(list: List<AirportFilter>): Map<String, Boolean> {
        return list
            .filter { !it.isEnabled }
            .associate { it.tag to it.takeSnapshot() }
    }


    @Suppress("UNCHECKED_CAST")
    fun restoreListFromSnapshot(
        snapshots: Map<String, Any>,
        key: String,
        items: List<AirportFilter>
    ) {
        (snapshots[key] as? Map<String, Boolean>)?.let { data ->
            val filtersMap = items.associateBy { it.tag }
            // Tags with no filter in this list are ignored.
            data.forEach {
                val tag = it.key
                val filter = filtersMap[tag]
                if (filter != null && filter.canBeRestoredFromSnapshot(it.value)) {
                    filter.restoreStateFromSnapshot(it.value)
                }
            }
        }
    }

    class Creator(
        private val allAirportsMap: Map<String, AirportData>,
    ) :
        FilterCreator<List<ProposalSegment>> {

        /**
         * Sets collapse repeated airports through AirportFilter equality, which ignores type.
         */
        private val departures: MutableSet<AirportFilter> = mutableSetOf()
        private val arrivals: MutableSet<AirportFilter> = mutableSetOf()
        private val stopovers: MutableSet<AirportFilter> = mutableSetOf()

        override fun record(data: List<ProposalSegment>) {

            // Each segment needs at least one flight, since first() and last() throw on an empty
            // list. Codes missing from allAirportsMap are skipped.
            data.forEach { segment ->
                val arrivalIata = segment.flights.last().arrival
                allAirportsMap[arrivalIata]?.let {
                    arrivals.add(
                        AirportFilter(
                            arrivalIata,
                            it,
                            AirportFilter.Type.ARRIVAL
                        )
                    )
                }

                val departureIata = segment.flights.first().departure
                allAirportsMap[departureIata]?.let {
                    departures.add(
                        AirportFilter(
                            departureIata,
                            it,
                            AirportFilter.Type.DEPARTURE
                        )
                    )
                }

                // Every flight's departure is checked, including the segment's own departure,
                // which the contains test drops because it was added above. For MOW→LED, LED→KGD:
                // departure MOW, arrival KGD, stopover LED.
                segment.flights.forEach { flight ->
                    val iata = flight.departure
                    allAirportsMap[iata]?.let {
                        val filter =
                            AirportFilter(
                                iata,
                                it,
                                AirportFilter.Type.STOPOVER
                            )
                        // Only departures and arrivals recorded so far are checked, so an airport
                        // first seen as a stopover stays in stopovers even if a later segment
                        // arrives there.
                        if (!(departures.contains(filter)) && !(arrivals.contains(filter)))
                            stopovers.add(filter)
                    }
                }

            }

        }

        /**
         * The preset is not used; each category is sorted by iata.
         */
        override fun create(preset: Map<String, String>?): AirportsFilterGroup {
            return AirportsFilterGroup(
                departures.asSequence().sortedBy { it.iata }.toList(),
                arrivals.asSequence().sortedBy { it.iata }.toList(),
                stopovers.asSequence().sortedBy { it.iata }.toList()
            )
        }

    }

    companion object {
        const val ARRIVALS_KEY = "AirportsFilterGroup_ARRIVALS"
        const val DEPARTURES_KEY = "AirportsFilterGroup_DEPARTURES"
        const val STOPOVERS_KEY = "AirportsFilterGroup_STOPOVERS"
    }

}
