/*
 * Gives a hotel 1.0 when its chain equals the given string exactly, else 0.0. The chain string is
 * also the tag, so each chain gets its own filter.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class ChainFilter(val chain: String) : SerializableFilterWithoutParams<GodHotel>() {

    override val tag: String
        get() = chain

    override var state: Filter.State = Filter.State.AVAILABLE

    override fun match(item: GodHotel): Double {
        return if (item.hotel.chain == chain) 1.0 else 0.0
    }
}
