package com.calbelor.ui.screen.search.map.rendering

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.rendering.annotation.AnnotationProvider
import com.calbelor.ui.screen.search.map.rendering.annotation.base.CustomizableAnnotation
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * Draws the items that are never clustered (destination, distance target, airports), one marker
 * each. Each render adds the new items and removes the gone ones; an item the map gives no marker
 * for is tried again on the next render.
 */
class ResultsMapItemRenderer(
    private val map: JetMap,
    private val annotationProvider: AnnotationProvider
) {

    /**
     * Items are matched by equals and hashCode. A changed item counts as new, and its old marker
     * is removed as a gone item.
     */
    private val rendered = HashMap<MapItem, Marker>()

    fun render(items: List<MapItem>) {
        (rendered.keys subtract items).forEach { item -> rendered.remove(item)?.remove() }
        (items subtract rendered.keys).forEach { item ->
            val options = MarkerOptions().position(item.position)
            (annotationProvider.createItemAnnotation(item) as? CustomizableAnnotation)?.attachTo(options)
            // A null marker is not stored, so the item still counts as new on the next render and
            // is tried again.
            map.addMarker(options)?.also { rendered[item] = it }
        }
    }

    fun findMarker(item: MapItem): Marker? = rendered[item]

    /**
     * Linear scan over the markers. Returns null for a marker this renderer did not add.
     */
    fun findItem(marker: Marker): MapItem? = rendered.entries.find { it.value == marker }?.key
}
