package com.ixdelia.filters.serialization.base

import com.ixdelia.filters.base.FilterWithParams

/**
 * Filter whose snapshot is its current params.
 */
abstract class SerializableFilterWithParams<T, P> : FilterWithParams<T, P>(), SerializableFilter<T, P> {

    /**
     * Throws if params were never initialized, since there is no state to save then.
     */
    override fun takeSnapshot(): P = params ?: throw IllegalStateException("Filter $tag has no params")

    /**
     * Whatever params held before is replaced by the snapshot as it is.
     */
    override fun restoreStateFromSnapshot(snapshot: P) {
        params = snapshot
    }
}
