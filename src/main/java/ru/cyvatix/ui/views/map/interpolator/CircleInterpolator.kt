package ru.cyvatix.ui.views.map.interpolator

import android.graphics.Path
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A full circle around a city, starting from the plane's position, for the plane to fly round
 * while the search finishes.
 */
class CircleInterpolator(
    private val projection: Projection,
    private val centerLocation: LatLng,
    private val startLocation: LatLng
) : MapRouteInterpolator(projection) {

    init {
        restoreRoute()
    }

    override fun drawPath(path: Path) {
        val center = projection.toScreenLocation(centerLocation)
        val start = projection.toScreenLocation(startLocation)
        val dx = (start.x - center.x).toFloat()
        val dy = (start.y - center.y).toFloat()
        // At least one pixel, so a start on the centre still gives a circle.
        val radius = hypot(dx, dy).coerceAtLeast(1f)
        // The angle of the start point seen from the centre, so the circle begins where the plane
        // is.
        val startAngle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
        path.arcTo(
            center.x - radius, center.y - radius, center.x + radius, center.y + radius,
            startAngle, 359.9f, true
        )
    }
}
