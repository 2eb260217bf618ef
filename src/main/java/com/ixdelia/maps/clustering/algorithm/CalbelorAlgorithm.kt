/*
 * Refines the clusters that a DistanceBasedAlgorithm produces for the visible region and zoom by
 * splitting small clusters whose members sit far apart on screen. cluster fetches the static
 * clusters and sends those with two or three items through declusteredItems. The rest are kept as
 * they are, and the combined list goes back to the algorithm's mapToResults. Splitting compares
 * projected pixel offsets against one of two OffsetLimit sizes, chosen by how many small clusters
 * are present.
 */
package com.ixdelia.maps.clustering.algorithm

import com.ixdelia.maps.Projection
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint

class CalbelorAlgorithm<I : QuadTreePoint>(
        private val algorithm: DistanceBasedAlgorithm<I>,
        private val bigOffsetLimit: OffsetLimit,
        private val smallOffsetLimit: OffsetLimit
) {

    /**
     * Largest horizontal and vertical pixel distance at which two items may still share a cluster.
     */
    data class OffsetLimit(val width: Int, val height: Int)

    fun cluster(quadTree: QuadTree<I>, projection: Projection, zoomLevel: Float): List<Cluster<I>> {
        val visibleRegion = projection.visibleRegion.latLngBounds
        val clusteredPointsWithOffset = algorithm.getStaticClusters(quadTree, visibleRegion, zoomLevel)
        val regularStaticClusters = mutableListOf<DistanceBasedAlgorithm.StaticCluster<I>>()
        val staticClustersToDivide = mutableListOf<DistanceBasedAlgorithm.StaticCluster<I>>()

        // TODO consider using partition here
        for (cluster in clusteredPointsWithOffset) {
            if (cluster.items.size == 2 || cluster.items.size == 3) {
                staticClustersToDivide.add(cluster)
            } else {
                regularStaticClusters.add(cluster)
            }
        }

        /**
         * Only more than MIN_CLUSTERS_TO_USE_BIG_OFFSET_LIMIT small clusters selects the big
         * limit: six or more use bigOffsetLimit, five or fewer use smallOffsetLimit.
         */
        val offsetLimit =
                when (staticClustersToDivide.size > MIN_CLUSTERS_TO_USE_BIG_OFFSET_LIMIT) {
                    true -> bigOffsetLimit
                    false -> smallOffsetLimit
                }
        val declusteredClusters = mutableListOf<DistanceBasedAlgorithm.StaticCluster<I>>()
        staticClustersToDivide.forEach { cluster ->
            val declustered = declusteredItems(cluster, projection, offsetLimit)
            declusteredClusters.addAll(declustered)
        }

        /**
         * Unchanged clusters come first in the list handed over, followed by the split ones.
         */
        return algorithm.mapToResults(regularStaticClusters + declusteredClusters)
    }

    private fun declusteredItems(
            cluster: DistanceBasedAlgorithm.StaticCluster<I>,
            projection: Projection,
            offsetLimit: OffsetLimit
    ): List<DistanceBasedAlgorithm.StaticCluster<I>> {

        // Clusters of any other size are returned unchanged as a single-element list.
        if (cluster.items.size !in listOf(2, 3)) {
            return listOf(cluster)
        }

        val p1 = cluster.items[0]
        val p2 = cluster.items[1]
        val areP1P2WithinLimits = !isBeyondLimits(projection, offsetLimit, p1, p2)

        if (cluster.items.size == 3) {
            val p3 = cluster.items[2]
            val areP1P3WithinLimits = !isBeyondLimits(projection, offsetLimit, p1, p3)
            val areP2P3WithinLimits = !isBeyondLimits(projection, offsetLimit, p2, p3)

            // With a width limit of 50 and items at x 0, 10 and 40, every pair is within limits,
            // so the original cluster is kept whole.
            if (areP1P2WithinLimits && areP1P3WithinLimits && areP2P3WithinLimits) {
                return listOf(cluster)
            }

            val c1 = clusterOf(p1)

            // Pairs are tested in a fixed order, and p1 wins: with items at x 0, 10 and 200, only
            // p1 and p2 are close, giving [p1, p2] and [p3]. If p1 is close to both others, p3
            // stays alone even when it is also near p1.
            if (areP1P2WithinLimits) {
                c1.items.add(p2)
                return listOf(c1, clusterOf(p3))
            }

            if (areP1P3WithinLimits) {
                c1.items.add(p3)
                return listOf(c1, clusterOf(p2))
            }

            // Reached only when p1 is far from both others, so p1 stays alone and p2 and p3 are
            // grouped.
            if (areP2P3WithinLimits) {
                val c2 = clusterOf(p2)
                c2.items.add(p3)
                return listOf(c1, c2)
            }

            // No pair is within limits, so each item becomes its own cluster.
            return listOf(c1, clusterOf(p2), clusterOf(p3))
        }

        return if (areP1P2WithinLimits) {
            listOf(cluster)
        } else {
            listOf(clusterOf(p1), clusterOf(p2))
        }
    }

    /**
     * A pair is beyond limits only when the screen distance on either axis is strictly greater
     * than the limit, so an equal distance counts as within. If either position projects to null,
     * the pair is treated as within limits.
     */
    private fun isBeyondLimits(projection: Projection, offsetLimit: OffsetLimit, firstItem: I, secondItem: I): Boolean {
        var beyondLimits = false
        val point1 = projection.toScreenLocation(firstItem.position)
        if (point1 != null) {
            val point2 = projection.toScreenLocation(secondItem.position)
            if (point2 != null) {
                if (Math.abs(point1.x - point2.x) > offsetLimit.width || Math.abs(point1.y - point2.y) > offsetLimit.height) {
                    beyondLimits = true
                }
            }
        }
        return beyondLimits
    }

    /**
     * Builds a one-item cluster placed at that item's position. Its list is mutable so a second
     * item can be added, and the grouped cluster keeps the first item's position.
     */
    private fun clusterOf(item: I) = DistanceBasedAlgorithm.StaticCluster(item.position, mutableListOf(item))

    private companion object {
        const val MIN_CLUSTERS_TO_USE_BIG_OFFSET_LIMIT = 5
    }
}
