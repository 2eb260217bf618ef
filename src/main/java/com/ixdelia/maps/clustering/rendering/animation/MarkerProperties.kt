/*
 * Exposes a marker's alpha and position as android.util.Property objects, so an animator can read
 * and write them each frame through the Marker wrapper, which sets the wrapped map marker
 * directly.
 */
package com.ixdelia.maps.clustering.rendering.animation

import android.util.Property
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker

/**
 * Marker properties that an ObjectAnimator can animate.
 */
object MarkerProperties {

    val Alpha: Property<Marker, Float> = object : Property<Marker, Float>(Float::class.java, "alpha") {
        override fun get(marker: Marker): Float = marker.alpha

        override fun set(marker: Marker, value: Float) {
            marker.alpha = value
        }
    }

    /**
     * An ObjectAnimator can't interpolate LatLng by itself, so animating this property needs a
     * TypeEvaluator such as LatLngEvaluator.
     */
    val Position: Property<Marker, LatLng> = object : Property<Marker, LatLng>(LatLng::class.java, "position") {
        override fun get(marker: Marker): LatLng = marker.position

        override fun set(marker: Marker, value: LatLng) {
            marker.position = value
        }
    }
}
