/*
 * Matches hotels that carry a badge with the same code as the given badge; that code is also the
 * tag, so each badge gives its own filter.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Badge
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class VibeFilter(
    val badge: Badge
) : SerializableFilterWithoutParams<GodHotel>() {

    override val tag: String = badge.code

    override var state: Filter.State = Filter.State.AVAILABLE

    override fun match(item: GodHotel): Double =
        if (item.badges.any { it.code == badge.code }) 1.0 else 0.0
}
