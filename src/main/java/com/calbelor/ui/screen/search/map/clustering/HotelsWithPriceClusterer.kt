package com.calbelor.ui.screen.search.map.clustering

import com.calbelor.core.R
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.Hotel
import com.ixdelia.maps.Projection
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.algorithm.CalbelorAlgorithm
import com.ixdelia.maps.clustering.algorithm.DistanceBasedAlgorithm
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.utils.resources.ValueProvider

/**
 * Clusters the hotels shown with a price marker. Small clusters are split when their hotels lie
 * further apart on screen than a price marker (many such clusters) or half of one (few of them),
 * so split markers overlap little.
 */
class HotelsWithPriceClusterer(
    bucketCapacity: Int,
    valueProvider: ValueProvider
) {

    /**
     * The tree is kept between cluster() calls and holds every hotel inserted since the last
     * clear().
     */
    private val tree = QuadTree<Hotel>(bucketCapacity)

    /**
     * Both limits come from the price marker size in pixels. A 120×40 marker gives 120×40 and, by
     * integer halving, 60×20; an odd 41 halves to 20.
     */
    private val algorithm: CalbelorAlgorithm<Hotel> = run {
        val width = valueProvider.getDimensionPixelSize(R.dimen.hl_map_price_marker_width)
        val height = valueProvider.getDimensionPixelSize(R.dimen.hl_map_price_marker_height)
        CalbelorAlgorithm(
            DistanceBasedAlgorithm(),
            CalbelorAlgorithm.OffsetLimit(width, height),
            CalbelorAlgorithm.OffsetLimit(width / 2, height / 2)
        )
    }

    fun clear() {
        tree.clear()
    }

    fun insert(hotel: Hotel) {
        tree.insert(hotel)
    }

    /**
     * The tree is not rebuilt here, so the result covers whatever is in it now.
     */
    fun cluster(projection: Projection, zoomLevel: Float): List<Cluster<Hotel>> =
        algorithm.cluster(tree, projection, zoomLevel)
}
