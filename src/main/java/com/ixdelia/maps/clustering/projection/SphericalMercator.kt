package com.ixdelia.maps.clustering.projection

import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sin

/**
 * A point of the spherical Mercator projection of the world onto the unit square: x grows east from
 * 0 at longitude -180, y grows south from 0 at the top of the map. At zoom z one screen pixel spans
 * 1 / (256 * 2^z) of the square.
 */
data class Point(val x: Double, val y: Double)

fun LatLng.toPoint(): Point {
    /**
     * Example: longitude 90 gives x 0.75, and latitude 0 gives y 0.5.
     */
    val x = longitude / 360 + 0.5
    val siny = sin(Math.toRadians(latitude))
    /**
     * At latitude ±90 the logarithm is infinite, so y grows without bound towards the poles.
     */
    val y = 0.5 * ln((1 + siny) / (1 - siny)) / -(2 * PI) + 0.5
    return Point(x, y)
}

fun Point.toLatLng(): LatLng {
    val longitude = (x - 0.5) * 360
    // The inverse of toPoint: y 0.5 gives latitude 0.
    val latitude = 90 - Math.toDegrees(atan(exp((y - 0.5) * 2 * PI)) * 2)
    return LatLng(latitude, longitude)
}

/**
 * The square of side span centred on this point, as map bounds.
 */
fun Point.createBondsFromSpan(span: Double): LatLngBounds {
    val halfSpan = span / 2
    // y grows south, so the southwest corner takes y + halfSpan.
    val southwest = Point(x - halfSpan, y + halfSpan).toLatLng()
    val northeast = Point(x + halfSpan, y - halfSpan).toLatLng()
    return LatLngBounds(southwest, northeast)
}
