package ru.cyvatix.collections

/**
 * A map that keeps at most maxSize entries, dropping the eldest inserted one beyond that.
 */
class MaxSizeLinkedHashMap<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>() {

    /**
     * LinkedHashMap calls this after each insertion; with maxSize 0 every new entry is dropped at
     * once.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
