/*
 * Stores points of type T in a quad tree whose root covers latitudes 90 to -90 and longitudes -180
 * to 180, and hands inserts and range queries to that root. Each range query gathers its matches
 * into a new list. clear swaps in an empty root that uses the same bucket size.
 */
package com.ixdelia.maps.clustering.quadtree

import com.ixdelia.maps.model.LatLngBounds

class QuadTree<T : QuadTreePoint>(
        internal val bucketSize: Int
) {

    internal var root = createRootNode(bucketSize)

    fun insert(point: T) =
            root.insert(point)

    /**
     * Maps the bounds as north = northeast latitude, west = southwest longitude, south = southwest
     * latitude and east = northeast longitude.
     */
    fun queryRange(bounds: LatLngBounds) =
            queryRange(bounds.northeast.latitude,
                    bounds.southwest.longitude,
                    bounds.southwest.latitude,
                    bounds.northeast.longitude)

    fun queryRange(north: Double, west: Double, south: Double, east: Double) =
            queryRange(QuadTreeRect(north, west, south, east))

    fun queryRange(rect: QuadTreeRect): List<T> {
        val list = ArrayList<T>()
        root.queryRange(rect, list)
        return list
    }

    fun clear() {
        root = createRootNode(bucketSize)
    }

    // Root node spans the whole world: north, west, south, east
    private fun createRootNode(bucketSize: Int) =
            QuadTreeNode<T>(90.0, -180.0,
                    -90.0, 180.0, bucketSize)
}
