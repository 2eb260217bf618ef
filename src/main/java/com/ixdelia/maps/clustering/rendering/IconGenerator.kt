package com.ixdelia.maps.clustering.rendering

import com.ixdelia.maps.model.BitmapDescriptor

/**
 * Supplies the marker icons of a ClusterRenderer.
 */
interface IconGenerator<T> {

    /**
     * Icon of a cluster holding more than one item.
     */
    fun getClusterIcon(items: List<T>): BitmapDescriptor

    /**
     * Icon of a cluster holding the single item.
     */
    fun getClusterItemIcon(item: T): BitmapDescriptor
}
