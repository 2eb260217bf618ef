package com.ixdelia.maps.clustering

import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds

/**
 * Items shown as one marker at position. Equal clusters hold equal items at the same position, so a
 * renderer can keep the marker of a cluster that survives a new clustering pass.
 */
data class Cluster<out T : QuadTreePoint>(
        val position: LatLng,
        val items: List<T>
) {

    /**
     * The smallest rectangle holding the cluster position and the positions of its items.
     */
    private val bounds: LatLngBounds by lazy {
        // Starting from position keeps the builder non-empty, so build() can't throw even for a
        // cluster with no items.
        val builder = LatLngBounds.Builder().include(position)
        items.forEach { builder.include(it.position) }
        builder.build()
    }

    /**
     * True when point lies within the area that the cluster and its items cover.
     */
    fun contains(point: LatLng): Boolean = bounds.contains(point)
}
