package com.ixdelia.filters.serialization.base

import com.ixdelia.filters.base.Filter
import java.lang.reflect.Type

interface SerializableFilter<T, S> : Filter<T> {
    val tag: String
    /**
     * Gives the concrete type of the snapshot so a Gson-style deserializer can rebuild S.
     */
    val snapshotType: Type

    /*
    * Take filter snapshot
    */
    fun takeSnapshot(): S

    /*
    * Check, whether filter is able to restore itself
    * from given filter state description.
    */
    fun canBeRestoredFromSnapshot(snapshot: S): Boolean

    /*
    * Restore filter state to params from snapshot
    */
    fun restoreStateFromSnapshot(snapshot: S)
}
