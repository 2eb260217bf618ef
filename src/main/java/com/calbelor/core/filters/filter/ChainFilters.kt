/*
 * Groups ChainFilter instances under CHAIN_FILTERS and scores a hotel through the inherited
 * anyMatch. The group starts NOT_INITIALIZED, while each child starts AVAILABLE.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class ChainFilters : SerializableFilterGroup<GodHotel, ChainFilter>() {
    override val tag: String = "CHAIN_FILTERS"
    override var state: Filter.State = Filter.State.NOT_INITIALIZED

    override fun match(item: GodHotel): Double {
        return anyMatch(item)
    }
}
