package com.calbelor.ui.screen.filters.distance.locationpicker

import com.ixdelia.maps.JetMap
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * Shows the items as markers on the map: each render adds the markers of new items and removes
 * those of items that are gone, so unchanged pins stay in place.
 */
class LocationPickerItemRenderer<T : QuadTreePoint>(
    private val iconProvider: (T) -> BitmapDescriptor,
    private val map: JetMap
) {

    /**
     * Keyed by item, so T needs stable equals and hashCode. If an item's hash changes while it is
     * held, its marker can no longer be found or removed.
     */
    private val markers = mutableMapOf<T, Marker>()

    fun render(items: List<T>) {
        // Taken as a set, so duplicate items in the list get one marker.
        val newItems = items.toSet()
        val removed = markers.keys.filterNot { it in newItems }
        // Each marker is taken off the map as well as out of this index.
        removed.forEach { item -> markers.remove(item)?.remove() }
        // If addMarker returns null, the item is not recorded, so the next render tries to add it
        // again.
        newItems.filterNot { it in markers }.forEach { item ->
            map.addMarker(
                MarkerOptions()
                    .position(item.position)
                    .icon(iconProvider(item))
                    .anchor(0.5f, 0.5f)
            )?.let { markers[item] = it }
        }
    }
}
