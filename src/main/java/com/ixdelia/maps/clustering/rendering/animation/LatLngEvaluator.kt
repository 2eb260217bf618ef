package com.ixdelia.maps.clustering.rendering.animation

import android.animation.TypeEvaluator
import com.ixdelia.maps.model.LatLng

/**
 * Moves linearly between two positions. The longitude takes the shorter way round, so a move
 * across the antimeridian doesn't sweep around the globe.
 */
object LatLngEvaluator : TypeEvaluator<LatLng> {

    override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
        val latitude = (endValue.latitude - startValue.latitude) * fraction + startValue.latitude
        var longitudeDelta = endValue.longitude - startValue.longitude
        // Example: from 170 to -170 the delta of -340 becomes 20, so the move crosses 180.
        if (Math.abs(longitudeDelta) > 180) {
            longitudeDelta -= Math.signum(longitudeDelta) * 360
        }
        val longitude = longitudeDelta * fraction + startValue.longitude
        return LatLng(latitude, longitude)
    }
}
