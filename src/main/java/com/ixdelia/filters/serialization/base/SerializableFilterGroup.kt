/*
 * Serializes a filter group as a map from each filter's tag to that filter's own snapshot. Only
 * available filters that implement SerializableFilter take part. Snapshots record the enabled
 * ones, while restoring looks up each tag and hands the entry to the matching filter.
 */
package com.ixdelia.filters.serialization.base

import com.google.gson.reflect.TypeToken
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.base.FilterGroup
import java.lang.reflect.Type

abstract class SerializableFilterGroup<T, F : Filter<T>> : FilterGroup<T, F>(),
    SerializableFilter<T, Map<String, Any>> {

    override val snapshotType: Type = genericType<Map<String, Any>>()

    // Save only enabled filters
    override fun takeSnapshot(): Map<String, Any> = serializableFilters()
        .filter { it.isEnabled }
        .map { it.tag to it.takeSnapshot() }.toMap()

    /**
     * The unchecked cast treats every filter's snapshot type as Any, so the filter itself must
     * check each value.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializableFilters(): List<SerializableFilter<T, Any>> = availableFilters().mapNotNull { it as? SerializableFilter<T, Any> }

    override fun restoreStateFromSnapshot(snapshot: Map<String, Any>) {
        // If two filters share a tag, associateBy keeps only the last one.
        val serializableFiltersByTag = serializableFilters().associateBy { it.tag }
        snapshot.forEach { entry ->
            val tag = entry.key
            // Unknown tags, and entries the filter rejects, are skipped without error.
            serializableFiltersByTag[tag]
                ?.takeIf { it.canBeRestoredFromSnapshot(entry.value) }
                ?.restoreStateFromSnapshot(entry.value)
        }
    }

    override fun canBeRestoredFromSnapshot(snapshot: Map<String, Any>): Boolean {
        val serializableFiltersByTag = serializableFilters().associateBy { it.tag }
        // An empty snapshot never counts as restorable, and a single restorable entry is enough.
        return snapshot.isNotEmpty() && snapshot.any { pair ->
            serializableFiltersByTag[pair.key]?.canBeRestoredFromSnapshot(pair.value) == true
        }
    }

    private inline fun <reified T> genericType() = object : TypeToken<T>() {}.type
}
