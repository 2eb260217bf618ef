package com.calbelor.utils.kotlin

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

const val EARTH_RADIUS = 6371009.0
const val WORLD_PX_HEIGHT = 256
const val WORLD_PX_WIDTH = 256
const val LN2 = 0.69314718055994530941723212145818

/**
 * Returns the [LatLngBounds] that encompasses `this` center [LatLng] and `radius`.
 *
 * @param [radiusInMeters] distance from `this` center [LatLng] to border of the [LatLngBounds].
 */
fun LatLng.toBoundsWithRadius(radiusInMeters: Double): LatLngBounds {
    // Doubling via sqrt(2) puts the corners on the diagonal, so each edge lies about
    // radiusInMeters from the center, e.g. 1000 m gives corners 1414 m away.
    val distanceFromCenterToCorner = radiusInMeters * sqrt(2.0)
    // Heading 225 is south-west and 45 is north-east, the two corners LatLngBounds takes.
    val southwestCorner = computeOffset(distanceFromCenterToCorner, 225.0)
    val northeastCorner = computeOffset(distanceFromCenterToCorner, 45.0)

    return LatLngBounds(southwestCorner, northeastCorner)
}

/**
 * Returns the maximal map zoom level, with which current [LatLngBounds] is fully visible.
 * If calculated zoom is less than [minZoom], then [minZoom] is returned.
 * If calculated zoom is greater than [maxZoom], then [maxZoom] is returned.
 */
fun LatLngBounds.computeZoomLevel(mapWidthPx: Int, mapHeightPx: Int, minZoom: Float, maxZoom: Float): Float {
    // Mercator latitudes divided by PI give the bounds height as a fraction of the world height.
    val boundsHeightInRadians = (latRad(northeast.latitude) - latRad(southwest.latitude)) / PI
    // A negative span means the bounds cross the antimeridian, so 360 is added, e.g. 170 to -175
    // gives 15 degrees.
    val boundsWidthInDegrees = (northeast.longitude - southwest.longitude)
        .let { if (it < 0) it + 360 else it } // resolving cases like: 170.0 -> 185.0
    val boundsHeightZoom = zoom(mapHeightPx, WORLD_PX_HEIGHT, boundsHeightInRadians)
    val boundsWidthZoom = zoom(mapWidthPx, WORLD_PX_WIDTH, boundsWidthInDegrees / 360)

    // The smaller zoom wins so both width and height fit, then it is clamped to [minZoom,
    // maxZoom].
    return min(boundsHeightZoom, boundsWidthZoom).let {
        when {
            it > maxZoom -> maxZoom
            it < minZoom -> minZoom
            else -> it
        }
    }
}

/**
 * Accepts a collection of [T] items and function, which returns [LatLng] for an [T] item.
 * Includes the [LatLng] to the [LatLngBounds.Builder] for each [T] in [items].
 *
 * @param [items] a collection of items, for which [LatLng] will be extracted.
 * @param [selector] a function, which converts [T] -> [LatLng].
 */
fun <T> LatLngBounds.Builder.include(items: List<T>, selector: (T) -> LatLng): LatLngBounds.Builder {
    // Items are included in list order; an empty list leaves the builder unchanged.
    items.forEach { include(selector(it)) }

    return this
}

/**
 * Distance from the northeast to the southwest corner, via simpleDistanceTo.
 */
val LatLngBounds.diagonal: Double
    get() = northeast.simpleDistanceTo(southwest)

/**
 * Converts degrees to half the Mercator y value, clamped to [-PI/2, PI/2] so latitudes near the
 * poles, where ln diverges, stay finite.
 */
fun latRad(lat: Double): Double {
    val sin = sin(lat * PI / 180)
    val radX2 = ln((1 + sin) / (1 - sin)) / 2
    return max(min(radX2, PI), -PI) / 2
}

/**
 * Returns floor(log2(mapPx / (worldPx * fraction))); e.g. 1024 px showing a quarter of a 256 px
 * world gives log2(16) = 4. A fraction of zero gives infinity, which the caller's clamp to maxZoom
 * absorbs.
 */
fun zoom(mapPx: Int, worldPx: Int, fraction: Double): Float {
    return floor(ln(mapPx / worldPx.toDouble() / fraction) / LN2).toFloat()
}

/**
 * Great-circle destination from this point after distance meters on heading degrees clockwise from
 * north.
 */
fun LatLng.computeOffset(distance: Double, heading: Double): LatLng {
    val angularDistance = distance / EARTH_RADIUS
    val headingRadians = Math.toRadians(heading)
    val fromLatRadians = Math.toRadians(latitude)
    val fromLngRadians = Math.toRadians(longitude)

    val cosAngularDistance = cos(angularDistance)
    val sinAngularDistance = sin(angularDistance)
    val sinFromLatRadians = sin(fromLatRadians)
    val cosFromLatRadians = cos(fromLatRadians)

    val x = cosAngularDistance * sinFromLatRadians + sinAngularDistance * cosFromLatRadians * cos(headingRadians)
    val latRadians = asin(x)
    val y = sinAngularDistance * cosFromLatRadians * Math.sin(headingRadians)
    val z = cosAngularDistance - sinFromLatRadians * x
    // Longitude is not wrapped, so results can leave the range -180 to 180.
    val lngRadians = fromLngRadians + atan2(y, z)

    return LatLng(Math.toDegrees(latRadians), Math.toDegrees(lngRadians))
}

/**
 * Rasterizes a drawable at its intrinsic size, because a vector drawable cannot be passed to
 * fromBitmap directly.
 */
fun BitmapDescriptorFactory.fromVectorDrawable(context: Context, resourceId: Int): BitmapDescriptor =
    ContextCompat.getDrawable(context, resourceId)?.let {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        it.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    } ?: throw Resources.NotFoundException("VectorDrawable resource ID #0x${Integer.toHexString(resourceId)}")
