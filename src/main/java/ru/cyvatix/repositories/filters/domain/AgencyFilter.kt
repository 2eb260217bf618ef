/*
 * Matches a proposal fully when its terms have an entry keyed by the agency's id, and not at all
 * otherwise. The tag joins the prefix and the id, for example AgencyFilter_x.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal

class AgencyFilter(
        val agency: GateData
) : SerializableFilterWithoutParams<Proposal>() {

    override var state = Filter.State.AVAILABLE

    override val tag = TAG_PREFIX + "_" + agency.id

    override fun match(item: Proposal): Double {
        return if (item.terms.containsKey(agency.id)) 1.0 else 0.0
    }

    override fun reset() {
        setParams(true)
    }

    companion object {
        const val TAG_PREFIX = "AgencyFilter"
    }
}
