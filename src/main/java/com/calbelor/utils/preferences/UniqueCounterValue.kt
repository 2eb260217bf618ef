package com.calbelor.utils.preferences

import io.denison.typedvalue.KeyValueDelegate

/**
 * Counts distinct items: each item is kept once under the key (by its text form), and get() is
 * the number of distinct items added so far.
 */
class UniqueCounterValue<T>(
    private val delegate: KeyValueDelegate,
    private val key: String
) {

    fun get(): Int = items().size

    fun contains(item: T): Boolean = item.toString() in items()

    fun addData(item: T) {
        // Each call stores a new set. Adding an item that is already stored leaves the count
        // unchanged.
        delegate.putStringSet(key, items() + item.toString())
    }

    /**
     * An unset key reads as empty, so get() starts at 0.
     */
    private fun items(): Set<String> = delegate.getStringSet(key, emptySet())
}
