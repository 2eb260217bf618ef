/*
 * Groups filters for state tracking and snapshots, but its match always returns a full match for
 * every item.
 */
package com.ixdelia.filters

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class NoOpFilterGroup<T, F : Filter<T>>(
    val filters: List<F>,
    override val tag: String
) : SerializableFilterGroup<T, F>() {
    init {
        items = filters
    }

    /**
     * The item and the filters' own match values are ignored.
     */
    override fun match(item: T): Double = Filter.FULL_MATCH
}
