/*
 * A parameterless proposal filter that passes only proposals not marked as dormitory, scoring 1.0
 * for those and 0.0 otherwise.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class NotDormitoryFilter : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "NOT_DORMITORY_FILTER"

    override fun match(item: Proposal): Double = if (!item.options.dormitory) 1.0 else 0.0

}
