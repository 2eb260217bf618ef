package com.ixdelia.maps.clustering.algorithm

import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.projection.createBondsFromSpan
import com.ixdelia.maps.clustering.projection.toPoint
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.pow

/**
 * Groups the visible items around seed items: each item not yet taken seeds a cluster of the items
 * within maxDistanceAtZoom screen pixels of it, and an item in reach of several seeds joins the
 * nearest one. Clusters with fewer than minClusterSize items are broken up into single items.
 */
class DistanceBasedAlgorithm<I : QuadTreePoint>(
        private val maxDistanceAtZoom: Int = DEFAULT_MAX_DISTANCE_AT_ZOOM,
        private val minClusterSize: Int = 1
) {

    /**
     * A cluster still being built: the seed position and the items that joined it.
     */
    data class StaticCluster<I>(
            val position: LatLng,
            val items: MutableList<I>
    )

    /**
     * Returns clusters in seed order, each item in at most one of them. Items just outside
     * visibleRegion can still join a cluster when in reach of a visible seed. Example:
     * maxDistanceAtZoom 100 at zoom 10 gives a span of 100 / 1024 / 256, about 0.00038 of the
     * projected square.
     */
    fun getStaticClusters(quadTree: QuadTree<I>, visibleRegion: LatLngBounds, zoomLevel: Float): List<StaticCluster<I>> {
        // Span of the search square in projected units: maxDistanceAtZoom pixels at this zoom.
        val span = maxDistanceAtZoom / 2.0.pow(zoomLevel.toDouble()) / 256.0

        val candidates = quadTree.queryRange(visibleRegion)
        /**
         * An item taken by any cluster never seeds one, even after it moves to another cluster.
         */
        val visited = HashSet<I>()
        val distanceToCluster = HashMap<I, Double>()
        val itemToCluster = HashMap<I, StaticCluster<I>>()
        val results = ArrayList<StaticCluster<I>>()

        for (candidate in candidates) {
            if (candidate in visited) continue

            val candidatePoint = candidate.position.toPoint()
            val clusterItems = quadTree.queryRange(candidatePoint.createBondsFromSpan(span))
            // Whether the query returns zero hits or one, the candidate becomes a single. It
            // records distance 0, so no later seed can claim it.
            if (clusterItems.size <= 1) {
                // Only the candidate itself is in reach.
                val single = StaticCluster(candidate.position, mutableListOf(candidate))
                results.add(single)
                visited.add(candidate)
                distanceToCluster[candidate] = 0.0
                itemToCluster[candidate] = single
                continue
            }

            // The seed is not yet in distanceToCluster, so when the query returns it, it joins
            // here at distance 0 and stays.
            val cluster = StaticCluster(candidate.position, mutableListOf<I>())
            results.add(cluster)
            for (item in clusterItems) {
                val itemPoint = item.position.toPoint()
                val dx = itemPoint.x - candidatePoint.x
                val dy = itemPoint.y - candidatePoint.y
                // Squared distance, used only to compare seeds, so no square root is taken. Reach
                // is the square of side span, so an item in a corner can be farther than span / 2
                // from the seed.
                val distance = dx * dx + dy * dy
                val existingDistance = distanceToCluster[item]
                if (existingDistance != null) {
                    // The item already belongs to a nearer (or equally near) cluster.
                    if (existingDistance <= distance) continue
                    // The item moves, which can leave its old cluster empty.
                    itemToCluster[item]?.items?.remove(item)
                }
                distanceToCluster[item] = distance
                cluster.items.add(item)
                itemToCluster[item] = cluster
            }
            // Items skipped in favour of a nearer cluster are marked too, so they never seed.
            visited.addAll(clusterItems)
        }

        /**
         * Drops clusters that every item left for a nearer seed.
         */
        return results.filter { it.items.isNotEmpty() }
    }

    /**
     * Turns the built clusters into results, breaking up those smaller than minClusterSize.
     */
    fun mapToResults(staticClusters: List<StaticCluster<I>>): List<Cluster<I>> {
        val results = ArrayList<Cluster<I>>(staticClusters.size)
        for (staticCluster in staticClusters) {
            // A multi-item cluster keeps the seed's position, not the mean of its items. With the
            // default minClusterSize of 1, nothing is broken up.
            if (staticCluster.items.size >= minClusterSize || staticCluster.items.size == 1) {
                results.add(Cluster(staticCluster.position, staticCluster.items.toList()))
            } else {
                // Each single sits at its own item's position rather than at the seed's.
                staticCluster.items.forEach { results.add(Cluster(it.position, listOf(it))) }
            }
        }
        return results
    }

    fun cluster(quadTree: QuadTree<I>, visibleRegion: LatLngBounds, zoomLevel: Float): List<Cluster<I>> =
            mapToResults(getStaticClusters(quadTree, visibleRegion, zoomLevel))

    private companion object {
        const val DEFAULT_MAX_DISTANCE_AT_ZOOM = 100
    }
}
