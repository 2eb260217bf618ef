package com.ixdelia.maps.model

/**
 * Wraps a Google Maps Marker. Each property reads and writes the wrapped marker directly, so two
 * wrappers of the same marker see the same state and are equal.
 */
class Marker internal constructor(
        internal val original: com.google.android.gms.maps.model.Marker
) {

    /**
     * Each read wraps a new LatLng.
     */
    var position: LatLng
        get() = LatLng(original.position)
        set(value) {
            original.position = value.original
        }

    var alpha: Float
        get() = original.alpha
        set(value) {
            original.alpha = value
        }

    var zIndex: Float
        get() = original.zIndex
        set(value) {
            original.zIndex = value
        }

    var title: String?
        get() = original.title
        set(value) {
            original.title = value
        }

    var isVisible: Boolean
        get() = original.isVisible
        set(value) {
            original.isVisible = value
        }

    /**
     * Stored on the wrapped marker, so every wrapper of it sees the same tag.
     */
    var tag: Any?
        get() = original.tag
        set(value) {
            original.tag = value
        }

    /**
     * The wrapped marker can't report its icon, so this reads the icon last set through this
     * wrapper, null before any.
     */
    var icon: BitmapDescriptor? = null
        set(value) {
            // Unlike the other properties, icon is kept per wrapper; another wrapper of the same
            // marker reads its own value, null if never set.
            field = value
            // A null icon is passed on, and Google Maps then shows the default marker.
            original.setIcon(value?.original)
        }

    fun setAnchor(u: Float, v: Float) {
        original.setAnchor(u, v)
    }

    fun showInfoWindow() {
        original.showInfoWindow()
    }

    fun hideInfoWindow() {
        original.hideInfoWindow()
    }

    fun remove() {
        original.remove()
    }

    /**
     * Equality and hash follow the wrapped marker, so a fresh wrapper finds the same entry in a
     * map or set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Marker) return false
        return original == other.original
    }

    override fun hashCode(): Int {
        return original.hashCode()
    }
}
