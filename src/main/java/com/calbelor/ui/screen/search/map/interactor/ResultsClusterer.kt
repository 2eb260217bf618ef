/*
 * Splits map results into layers for the visible region: hotels with a price and hotels without
 * one are each clustered by their own quad-tree clusterer, while items that are never clustered
 * are found by a range lookup. The build methods, or their setPrevious aliases, must run before
 * cluster, because cluster reads the trees and the lateinit price list that those methods fill.
 * Calling cluster first fails on that uninitialised list. Cluster then queries all three layers
 * for the current projection and zoom, and bundles the answers with the priced hotel list.
 */
package com.calbelor.ui.screen.search.map.interactor

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.Hotel
import com.calbelor.ui.screen.search.map.clustering.HotelsWithPriceClusterer
import com.calbelor.ui.screen.search.map.clustering.HotelsWithoutPriceClusterer
import com.ixdelia.maps.Projection
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.utils.resources.ValueProvider
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class ResultsClusterer @Inject constructor(
    valueProvider: ValueProvider,
) {

    private companion object {
        /**
         * Minimal size of [Cluster].
         */
        const val MIN_CLUSTER_SIZE = 1

        /**
         * Bucket capacity of the quad trees used for clustering.
         */
        const val QUAD_TREE_BUCKET_CAPACITY = 4
    }

    private val hotelsWithPriceClusterer = HotelsWithPriceClusterer(
        QUAD_TREE_BUCKET_CAPACITY,
        valueProvider
    )
    private val hotelsWithoutPriceClusterer = HotelsWithoutPriceClusterer(
        QUAD_TREE_BUCKET_CAPACITY,
        MIN_CLUSTER_SIZE
    )
    private val unclusteredItemsTree = QuadTree<MapItem>(QUAD_TREE_BUCKET_CAPACITY)
    /**
     * Each build replaces this list instead of clearing it, so a ClusterResult returned earlier
     * keeps the list it was built with.
     */
    private lateinit var hotelsWithPrice: MutableList<Hotel>

    fun buildHotelTrees(hotels: List<Hotel>) {
        // Clearing both clusterers first makes each call replace the previous hotels instead of
        // adding to them.
        hotelsWithPriceClusterer.clear()
        hotelsWithoutPriceClusterer.clear()
        hotelsWithPrice = mutableListOf()
        hotels.forEach {
            // Every hotel that is not a HotelWithPrice goes to the unpriced clusterer, whatever
            // its other subtype.
            when (it) {
                is Hotel.HotelWithPrice -> {
                    hotelsWithPriceClusterer.insert(it)
                    hotelsWithPrice.add(it)
                }
                else -> hotelsWithoutPriceClusterer.insert(it)
            }
        }
    }

    fun buildUnclusteredItemsTree(items: List<MapItem>) {
        unclusteredItemsTree.clear()
        items.forEach {
            unclusteredItemsTree.insert(it)
        }
    }

    /**
     * The latest hotels of the results: the clusters of the following [cluster] calls are built
     * from them.
     */
    fun setPreviousResults(hotels: List<Hotel>) = buildHotelTrees(hotels)

    /**
     * The latest items that are never clustered (destination, distance target, airports).
     */
    fun setPreviousItems(items: List<MapItem>) = buildUnclusteredItemsTree(items)

    fun cluster(projection: Projection, zoomLevel: Float): ClusterResult {
        val start = System.nanoTime()
        // The priced clusterer gets the whole projection, while the unpriced clusterer and the
        // unclustered lookup use only these visible bounds.
        val bounds = projection.visibleRegion.latLngBounds
        val hotelsWithPriceClusters = hotelsWithPriceClusterer.cluster(projection, zoomLevel)
        val hotelsWithoutPriceClusters = hotelsWithoutPriceClusterer.cluster(
            hotelsWithPrice,
            bounds,
            zoomLevel
        )
        val unclusteredItems = unclusteredItemsTree.queryRange(bounds)
        val result = ClusterResult(
            hotelsWithPriceClusters,
            hotelsWithoutPriceClusters,
            unclusteredItems,
            hotelsWithPrice
        )
        // Logs the elapsed time in nanoseconds under the ResultsClusterer tag.
        Timber.tag("ResultsClusterer").d("cluster ${System.nanoTime() - start}ns")
        return result
    }

    data class ClusterResult(
        val hotelsWithPriceClusters: List<Cluster<Hotel>>,
        val hotelsWithoutPriceClusters: List<Cluster<Hotel>>,
        val unclusteredItems: List<MapItem>,
        val hotelsWithPriceItems: List<Hotel>,
    )
}
