/*
 * Draws a half-ellipse arc beside a map location in screen pixels and turns it about that
 * location, giving the base interpolator a curved route. Its size is fixed at construction from
 * the on-screen diagonal of the map bounds.
 */
package ru.cyvatix.ui.views.map.interpolator

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.RectF

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class ArcInterpolator(
    private val projection: Projection,
    private val centerLocation: LatLng,
    private val angle: Float,
    relativeRadius: Float,
    mapBounds: LatLngBounds
) : MapRouteInterpolator(projection) {

    private val radius: Float

    init {
        val northeast = projection.toScreenLocation(mapBounds.northeast)
        val southwest = projection.toScreenLocation(mapBounds.southwest)
        // radius must be set before restoreRoute, because drawPath reads it; e.g. a 300 px
        // diagonal with relativeRadius 0.2 gives 60.
        radius = getLength(northeast, southwest) * relativeRadius
        restoreRoute()
    }

    override fun drawPath(path: Path) {
        val point: Point = projection.toScreenLocation(centerLocation)
        val x: Int = point.x
        val y: Int = point.y
        val radius = radius
        // The rect spans x..x+r/2 and y-r/2..y+r/2, so the sweep from 180° starts at the center
        // point and passes over the top; forceMoveTo starts a new contour.
        path.arcTo(
            RectF(x.toFloat(), y - radius / 2, x + radius / 2, y + radius / 2),
            180f, 180f, true
        )
        rotate(path, angle)
    }

    fun rotate(src: Path, angle: Float) {
        val bounds = RectF()
        src.computeBounds(bounds, true)

        val matrix = Matrix()
        matrix.postScale(-1f, 1f)
        // The pivot (left, bottom) is the arc's start point, which is the center location, so the
        // arc turns about it.
        matrix.setRotate(angle + 90, bounds.left, bounds.bottom)
        src.transform(matrix)
    }

    fun getLength(startPosition: Point, endPosition: Point): Float {
        val linePath = Path()
        linePath.moveTo(startPosition.x.toFloat(), startPosition.y.toFloat())
        linePath.lineTo(endPosition.x.toFloat(), endPosition.y.toFloat())
        return PathMeasure(linePath, false).length
    }
}
