package com.ixdelia.maps.model

/**
 * Wraps the Google Maps LatLngBounds: the rectangle from southwest to northeast. Equality, hash and
 * text delegate to the wrapped value.
 */
class LatLngBounds internal constructor(
        internal val original: com.google.android.gms.maps.model.LatLngBounds
) {

    /**
     * The southwest latitude must not exceed the northeast one.
     */
    constructor(southwest: LatLng, northeast: LatLng) :
            this(com.google.android.gms.maps.model.LatLngBounds(southwest.original, northeast.original))

    /**
     * Wrapped once at construction, while center wraps anew on each read.
     */
    val southwest = LatLng(original.southwest)

    val northeast = LatLng(original.northeast)

    val center: LatLng
        get() = LatLng(original.center)

    /**
     * Bounds crossing the antimeridian contain longitudes on both sides of it.
     */
    fun contains(point: LatLng): Boolean = original.contains(point.original)

    /**
     * Returns new bounds and leaves these unchanged. Google Maps extends east or west, whichever
     * gives the smaller bounds.
     */
    fun including(point: LatLng): LatLngBounds = LatLngBounds(original.including(point.original))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatLngBounds) return false
        return original == other.original
    }

    override fun hashCode(): Int {
        return original.hashCode()
    }

    override fun toString(): String {
        return original.toString()
    }

    /**
     * Grows the bounds to take in each included point. build() throws if no point was included.
     */
    class Builder internal constructor(internal val original: com.google.android.gms.maps.model.LatLngBounds.Builder) {

        constructor() : this(com.google.android.gms.maps.model.LatLngBounds.Builder())

        /**
         * apply returns this Builder, so include calls can be chained.
         */
        fun include(point: LatLng) = apply {
            original.include(point.original)
        }

        fun build() = LatLngBounds(original.build())
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
