/*
 * A parameterless hotel filter that scores 1.0 when the hotel has at least one offer and 0.0 when
 * its offer list is empty.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class NotSoldOutFilter : SerializableFilterWithoutParams<GodHotel>() {

    override val tag: String = "NOT_SOLD_OUT_FILTER"

    override fun match(item: GodHotel): Double {
        return if (item.offers.isNotEmpty()) 1.0 else 0.0
    }
}
