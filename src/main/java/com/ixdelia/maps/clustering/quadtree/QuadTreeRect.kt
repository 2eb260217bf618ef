package com.ixdelia.maps.clustering.quadtree

/**
 * A latitude/longitude rectangle; edges are inclusive. West must not exceed east (no rectangle
 * crosses the antimeridian).
 */
data class QuadTreeRect(
        val north: Double,
        val west: Double,
        val south: Double,
        val east: Double
) {

    fun contains(latitude: Double, longitude: Double): Boolean =
            latitude in south..north && longitude in west..east

    /**
     * Rectangles that only touch along an edge or corner count as intersecting.
     */
    fun intersects(other: QuadTreeRect): Boolean =
            other.west <= east && other.east >= west && other.south <= north && other.north >= south
}
