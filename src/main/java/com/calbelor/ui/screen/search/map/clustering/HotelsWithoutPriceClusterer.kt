package com.calbelor.ui.screen.search.map.clustering

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.Hotel
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.algorithm.DistanceBasedAlgorithm
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.model.LatLngBounds

/**
 * Clusters the hotels without a price around the priced ones: the priced hotels take part in the
 * clustering as seeds, so unpriced hotels near a price marker gather at its position, but only
 * the unpriced hotels end up in the returned clusters.
 */
class HotelsWithoutPriceClusterer(
    private val bucketCapacity: Int,
    minClusterSize: Int
) {

    private val hotels = mutableListOf<Hotel>()
    private val algorithm = DistanceBasedAlgorithm<Hotel>(minClusterSize = minClusterSize)

    fun clear() {
        hotels.clear()
    }

    fun insert(hotel: Hotel) {
        hotels.add(hotel)
    }

    fun cluster(hotelsWithPrice: List<Hotel>, bounds: LatLngBounds, zoomLevel: Float): List<Cluster<Hotel>> {
        // A new tree on each call, because the priced hotels are passed in per call and must not
        // pile up from earlier calls.
        val tree = QuadTree<Hotel>(bucketCapacity)
        hotelsWithPrice.forEach { tree.insert(it) }
        hotels.forEach { tree.insert(it) }
        // Clusters holding only priced hotels are dropped. A mixed cluster keeps its own position
        // but keeps only its unpriced items.
        val staticClusters = algorithm.getStaticClusters(tree, bounds, zoomLevel)
            .mapNotNull { cluster ->
                val withoutPrice = cluster.items.filterTo(mutableListOf()) { it is Hotel.HotelWithoutPrice }
                if (withoutPrice.isEmpty()) null else DistanceBasedAlgorithm.StaticCluster(cluster.position, withoutPrice)
            }
        return algorithm.mapToResults(staticClusters)
    }
}
