package com.ixdelia.maps.clustering.quadtree

import com.ixdelia.maps.model.LatLng

/**
 * An item that a QuadTree stores by its position.
 */
interface QuadTreePoint {
    /**
     * A tree files an item by its position at insert, so the position must not change while the
     * item is stored.
     */
    val position: LatLng
}
