/*
 * Turns a travel fraction into a map position and heading along a screen-space route drawn by a
 * subclass. restoreRoute fills the shared path and caches its length and per-contour end
 * fractions, which interpolate needs; before that, interpolate logs an error and projects screen
 * point (0, 0).
 */
package ru.cyvatix.ui.views.map.interpolator

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng

import kotlin.math.atan2

import timber.log.Timber

/**
 * Moves a point along a route path that subclasses draw in screen coordinates
 * and maps the point back to a LatLng on the map.
 */
abstract class MapRouteInterpolator(
    private val mapProjection: Projection
) {

    private val path: Path = Path()
    private var endsOfSegments: List<Float> = emptyList()
    private var fullPathLength = 0f

    fun restoreRoute() {
        drawPath(path)
        fullPathLength = getLengthOfAllPath(path)
        endsOfSegments = calculateEndOfEachSegment(path, fullPathLength)
    }

    abstract fun drawPath(path: Path)

    fun interpolate(fraction: Float): Result {
        val tangent = FloatArray(2)
        val position = FloatArray(2)

        // Fills tangent and position in place and returns the fraction where the chosen contour
        // starts; Result keeps it as segmentIndex.
        val startPosition = calculatePositionInTheSegment(fraction, tangent, position)

        val coordinates = Point(position[0].toInt(), position[1].toInt())
        val position1 = mapProjection.fromScreenLocation(coordinates)
        // Degrees in screen coordinates, where y grows downward, so 90 points down the screen.
        val angle = Math.toDegrees(atan2(tangent[1].toDouble(), tangent[0].toDouble())).toFloat()

        return Result(position1, startPosition, angle)
    }

    fun calculatePositionInTheSegment(
        fraction: Float,
        tangent: FloatArray,
        position: FloatArray
    ): Float {
        // A zero length also counts as uninitialized, since it would make every end fraction NaN.
        if (endsOfSegments.isEmpty() || fullPathLength == 0f) {
            Timber.e("Interpolator is not initialized. To initialization invoke restoreRoute() method")
            return 0f
        }

        val pathMeasure = PathMeasure(path, false)
        var startPosition = 0f

        // Each end below fraction moves to the next contour; e.g. ends [0.3, 1.0], total 100 and
        // fraction 0.5 give start 0.3 and distance 100 × 0.2 = 20 into the second contour.
        for (endOfSegment in endsOfSegments) {
            if (fraction > endOfSegment) {
                pathMeasure.nextContour()
                startPosition = endOfSegment
            }
        }

        pathMeasure.getPosTan(fullPathLength * (fraction - startPosition), position, tangent)
        return startPosition
    }

    fun getLengthOfAllPath(path: Path): Float {
        val pathMeasure = PathMeasure(path, false)
        var fullPathLength = 0f
        do {
            fullPathLength += pathMeasure.length
        } while (pathMeasure.nextContour())
        return fullPathLength
    }

    fun calculateEndOfEachSegment(path: Path, fullPathLength: Float): List<Float> {
        var sum = 0f
        val segments = mutableListOf<Float>()
        val pathMeasure = PathMeasure(path, false)

        do {
            // Running share of the whole length, so the last entry is 1 up to rounding.
            sum += pathMeasure.length / fullPathLength
            segments.add(sum)
        } while (pathMeasure.nextContour())

        return segments
    }

    data class Result(
        val position: LatLng,
        val segmentIndex: Float,
        val angle: Float
    )
}
