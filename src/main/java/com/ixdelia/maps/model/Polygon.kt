/*
 * Lets callers change a shown polygon's tag and fill colour and remove it from the map; every
 * accessor forwards to the wrapped polygon, so the wrapper keeps no state of its own.
 */
package com.ixdelia.maps.model

/**
 * Wraps a Google Maps Polygon; two wrappers of the same polygon are equal.
 */
class Polygon internal constructor(
        internal val original: com.google.android.gms.maps.model.Polygon
) {

    var tag: Any?
        get() = original.tag
        set(value) {
            original.tag = value
        }

    var fillColor: Int
        get() = original.fillColor
        set(value) {
            original.fillColor = value
        }

    fun remove() {
        original.remove()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polygon) return false
        return original == other.original
    }

    /**
     * Hashes the wrapped polygon so that hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return original.hashCode()
    }
}
