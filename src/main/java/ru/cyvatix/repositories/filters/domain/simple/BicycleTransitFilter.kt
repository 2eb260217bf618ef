/*
 * Keeps only proposals whose flights all run on carriers that list "bicycle" in equipment.
 */
package ru.cyvatix.repositories.filters.domain.simple

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

class BicycleTransitFilter(
    private val equipment: Map<String, List<String>>?
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "BicycleTransitFilter"

    /**
     * Available when any carrier's list contains "bicycle"; a null map gives NOT_AVAILABLE.
     */
    override var state: Filter.State = if (equipment?.values?.any { it.contains("bicycle") } == true) {
        Filter.State.AVAILABLE
    } else {
        Filter.State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double {
        // An empty flight list scores 1.0, because all is true when there are no elements.
        val flights = item.allFlights
        return if (flights.all { flight ->
                equipment?.get(flight.operatingCarrier)?.contains("bicycle") == true
            }) 1.0 else 0.0
    }

}
