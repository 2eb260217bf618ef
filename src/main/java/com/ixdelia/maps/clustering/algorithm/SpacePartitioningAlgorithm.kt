package com.ixdelia.maps.clustering.algorithm

import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.projection.Point
import com.ixdelia.maps.clustering.projection.toLatLng
import com.ixdelia.maps.clustering.projection.toPoint
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.floor
import kotlin.math.pow

/**
 * Splits the projected map into square cells of cellSizeAtZoom screen pixels and groups the visible
 * items by cell. A cell with at least minClusterSize items becomes one cluster at the mean position
 * of its items; the items of a smaller cell stay single.
 */
class SpacePartitioningAlgorithm<I : QuadTreePoint>(
        private val minClusterSize: Int,
        private val cellSizeAtZoom: Int = DEFAULT_CELL_SIZE_AT_ZOOM
) {

    fun cluster(quadTree: QuadTree<I>, visibleRegion: LatLngBounds, zoomLevel: Float): List<Cluster<I>> {
        // Example: 100 pixels at zoom 2 gives 100 / 4 / 256, about 0.098, so just over 10 cells
        // span the world.
        val cellSize = cellSizeAtZoom / 2.0.pow(zoomLevel.toDouble()) / 256.0

        // Insertion order keeps the output in the order the quad tree returned the items.
        val cells = LinkedHashMap<Pair<Long, Long>, MutableList<I>>()
        for (item in quadTree.queryRange(visibleRegion)) {
            val point = item.position.toPoint()
            // floor rather than truncation keeps a uniform grid for negative coordinates too.
            val cell = floor(point.x / cellSize).toLong() to floor(point.y / cellSize).toLong()
            cells.getOrPut(cell) { ArrayList() }.add(item)
        }

        val results = ArrayList<Cluster<I>>()
        for (items in cells.values) {
            // The size > 1 check keeps a lone item single even when minClusterSize is 0 or 1.
            if (items.size > 1 && items.size >= minClusterSize) {
                val points = items.map { it.position.toPoint() }
                // The mean is taken in projected space. Items at y 0.2 and 0.4 give 0.3, which is
                // not their mean latitude.
                val center = Point(points.sumByDouble { it.x } / points.size, points.sumByDouble { it.y } / points.size)
                // The cell's own list becomes the cluster's items.
                results.add(Cluster(center.toLatLng(), items))
            } else {
                items.forEach { results.add(Cluster(it.position, listOf(it))) }
            }
        }
        return results
    }

    private companion object {
        const val DEFAULT_CELL_SIZE_AT_ZOOM = 100
    }
}
