/*
 * Wraps a Google Maps camera position. Bearing, target (as a wrapped LatLng), tilt and zoom are
 * copied once, and equality, hashing and text form come from the wrapped value. Builder passes
 * each setter on to a Google builder and returns itself for chaining, and build wraps the result.
 * The companion offers Java-static ways to get a builder.
 */
package com.ixdelia.maps.model

class CameraPosition internal constructor(
        internal val original: com.google.android.gms.maps.model.CameraPosition
) {

    val bearing = original.bearing

    val target = LatLng(original.target)

    val tilt = original.tilt

    val zoom = original.zoom

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraPosition) return false
        return original == other.original
    }

    override fun hashCode(): Int {
        return original.hashCode()
    }

    override fun toString(): String {
        return original.toString()
    }

    class Builder internal constructor(internal val original: com.google.android.gms.maps.model.CameraPosition.Builder) {

        constructor() : this(com.google.android.gms.maps.model.CameraPosition.Builder())

        /**
         * Starts from the previous position's values, so only the setters that are called change
         * anything.
         */
        constructor(previous: CameraPosition) : this(com.google.android.gms.maps.model.CameraPosition.Builder(
                previous.original
        ))

        fun bearing(bearing: Float) = apply {
            original.bearing(bearing)
        }

        fun target(location: LatLng) = apply {
            original.target(location.original)
        }

        fun tilt(tilt: Float) = apply {
            original.tilt(tilt)
        }

        fun zoom(zoom: Float) = apply {
            original.zoom(zoom)
        }

        fun build() =
                CameraPosition(original.build())
    }

    companion object {

        @JvmStatic
        fun builder(cameraPosition: CameraPosition): Builder =
                Builder(cameraPosition)

        @JvmStatic
        fun builder(): Builder =
                Builder()
    }
}
