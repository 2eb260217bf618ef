/*
 * Collects the settings of a polygon before it is made: every call forwards to one wrapped options
 * object, so repeated calls for the same setting keep the last value while points accumulate.
 */
package com.ixdelia.maps.model

/**
 * Wraps the Google Maps PolygonOptions. Each setter changes the wrapped options and returns this for
 * chaining.
 */
class PolygonOptions internal constructor(
        internal val original: com.google.android.gms.maps.model.PolygonOptions
) {

    constructor() : this(com.google.android.gms.maps.model.PolygonOptions())

    /**
     * Points are appended in argument order after any added earlier; a call with no points adds
     * nothing.
     */
    fun add(vararg points: LatLng) = apply {
        points.forEach { original.add(it.original) }
    }

    /**
     * Appends in iteration order, like add, for points held in any collection.
     */
    fun addAll(points: Iterable<LatLng>) = apply {
        points.forEach { original.add(it.original) }
    }

    fun fillColor(color: Int) = apply {
        original.fillColor(color)
    }

    fun strokeColor(color: Int) = apply {
        original.strokeColor(color)
    }

    fun strokeWidth(width: Float) = apply {
        original.strokeWidth(width)
    }

    fun clickable(clickable: Boolean) = apply {
        original.clickable(clickable)
    }

    fun zIndex(zIndex: Float) = apply {
        original.zIndex(zIndex)
    }
}
