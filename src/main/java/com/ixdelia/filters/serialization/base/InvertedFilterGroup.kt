/*
 * Snapshots the reverse of its parent group. It records each available serializable filter that is
 * not enabled, keyed by its tag.
 */
package com.ixdelia.filters.serialization.base

import com.ixdelia.filters.base.Filter

abstract class InvertedFilterGroup<T, F : Filter<T>> : SerializableFilterGroup<T, F>() {

    override fun takeSnapshot(): Map<String, Any> = serializableFilters()
        .filter {
            // Save only disabled (inactive) filters
            !it.isEnabled
        }.map { it.tag to it.takeSnapshot() }.toMap()
}
