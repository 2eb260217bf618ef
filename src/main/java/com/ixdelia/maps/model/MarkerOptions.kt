package com.ixdelia.maps.model

/**
 * Wraps the Google Maps MarkerOptions. Each setter changes the wrapped options and returns this for
 * chaining.
 */
class MarkerOptions internal constructor(
        internal val original: com.google.android.gms.maps.model.MarkerOptions
) {

    constructor() : this(com.google.android.gms.maps.model.MarkerOptions())

    fun position(position: LatLng) = apply {
        original.position(position.original)
    }

    fun icon(icon: BitmapDescriptor) = apply {
        original.icon(icon.original)
    }

    /**
     * The point of the icon, in fractions of its width and height, that sits on the position.
     */
    fun anchor(u: Float, v: Float) = apply {
        original.anchor(u, v)
    }

    /**
     * Uses the same fractions as anchor, for the point where the info window attaches.
     */
    fun infoWindowAnchor(u: Float, v: Float) = apply {
        original.infoWindowAnchor(u, v)
    }

    /**
     * Markers with a higher zIndex are drawn above those with a lower one.
     */
    fun zIndex(zIndex: Float) = apply {
        original.zIndex(zIndex)
    }

    fun alpha(alpha: Float) = apply {
        original.alpha(alpha)
    }

    fun title(title: String?) = apply {
        original.title(title)
    }

    fun snippet(snippet: String?) = apply {
        original.snippet(snippet)
    }

    fun visible(visible: Boolean) = apply {
        original.visible(visible)
    }

    /**
     * A flat marker lies on the map and turns and tilts with it; otherwise it faces the screen.
     */
    fun flat(flat: Boolean) = apply {
        original.flat(flat)
    }

    /**
     * Degrees clockwise around the anchor point.
     */
    fun rotation(rotation: Float) = apply {
        original.rotation(rotation)
    }
}
