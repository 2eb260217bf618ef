/*
 * Scores a proposal 1.0 when at least one of its flights is operated by a carrier whose alliance
 * equals name, and 0.0 otherwise, looking each carrier up in the shared airlines map.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal

open class AllianceFilter(
    val name: String,
    val airlines: Map<String, AirlineData>
) : SerializableFilterWithoutParams<Proposal>() {

    override var state: Filter.State = Filter.State.AVAILABLE

    override val tag = "AllianceFilter_$name"

    // A blank name matches flights whose carrier belongs to no alliance
    override fun match(item: Proposal): Double = item.allFlights.takeIf { it.isNotEmpty() }
        ?.any {
            // A carrier absent from airlines yields null, which the blank-name case counts as
            // having no alliance.
            val allianceName = airlines[it.operatingCarrier]?.allianceName
            when {
                name.isBlank() -> allianceName == null || allianceName.isBlank()
                else -> name == allianceName
            }
        }
        ?.let { if (it) 1.0 else 0.0 }
        ?: 0.0

    override fun reset() = setParams(true)
}
