/*
 * Gives a proposal 1.0 when its gate name equals the given name exactly, case included. The name
 * is also the tag, so each gate gets its own filter.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class GateNameFilter(
    val name: String
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String
        get() = name

    override var state: Filter.State = Filter.State.AVAILABLE

    override fun match(item: Proposal): Double {
        return if (item.gate.name == name) 1.0 else 0.0
    }
}
