package com.ixdelia.filters.serialization.base

import com.ixdelia.filters.base.FilterWithoutParams
import java.lang.reflect.Type

/**
 * On/off filter whose snapshot is its enabled flag.
 */
abstract class SerializableFilterWithoutParams<T> : FilterWithoutParams<T>(), SerializableFilter<T, Boolean> {

    /**
     * Boxed java.lang.Boolean rather than the primitive, because the snapshot is carried as the
     * generic type argument.
     */
    override val snapshotType: Type = Boolean::class.javaObjectType

    override fun takeSnapshot(): Boolean = isEnabled

    /**
     * Any flag value is a valid state for an on/off filter.
     */
    override fun canBeRestoredFromSnapshot(snapshot: Boolean): Boolean = true

    /**
     * Writes the same flag that takeSnapshot reads and setParams writes.
     */
    override fun restoreStateFromSnapshot(snapshot: Boolean) {
        isEnabled = snapshot
    }

    /**
     * The flag is the only param of the filter.
     */
    fun setParams(enabled: Boolean) {
        isEnabled = enabled
    }
}
