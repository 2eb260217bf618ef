package ru.cyvatix.ui.views.map.interpolator

import android.graphics.Path
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng

/**
 * Route of several flights, each drawn on screen as a quadratic Bezier curve from its origin to
 * its destination that bends to the left of the flight direction; each flight is one contour of
 * the path.
 */
class BezierInterpolator(
    private val projection: Projection,
    private val segments: List<Pair<LatLng, LatLng>>
) : MapRouteInterpolator(projection) {

    init {
        restoreRoute()
    }

    override fun drawPath(path: Path) {
        segments.forEach { (from, to) ->
            val start = projection.toScreenLocation(from)
            val end = projection.toScreenLocation(to)
            val dx = (end.x - start.x).toFloat()
            val dy = (end.y - start.y).toFloat()
            // Control point: the middle of the chord moved sideways by a fifth of its length.
            val controlX = (start.x + end.x) / 2f + dy * CURVATURE
            // Example: a chord from (0,0) to (100,0) puts the control point at (50,-20), 20 pixels
            // above the chord.
            val controlY = (start.y + end.y) / 2f - dx * CURVATURE
            // Each flight starts its own contour, so consecutive flights are not joined by a line.
            path.moveTo(start.x.toFloat(), start.y.toFloat())
            path.quadTo(controlX, controlY, end.x.toFloat(), end.y.toFloat())
        }
    }

    companion object {
        private const val CURVATURE = 0.2f
    }
}
