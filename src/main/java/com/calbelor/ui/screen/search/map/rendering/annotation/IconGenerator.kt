package com.calbelor.ui.screen.search.map.rendering.annotation

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.rendering.annotation.base.Annotation
import com.calbelor.ui.screen.search.map.rendering.annotation.base.CustomizableAnnotation
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.clustering.rendering.IconGenerator as ClusterIconGenerator

/**
 * Icons of the hotel clusters, drawn from the annotations. Icons are cached by annotation, as the
 * same prices and counts come back on every camera change; the cache is dropped when it grows
 * past its limit.
 */
class IconGenerator(
    private val annotationProvider: AnnotationProvider
) : ClusterIconGenerator<MapItem.Hotel> {

    /**
     * Keyed by annotation equality, so badges with the same text, colours and dot size share one
     * icon.
     */
    private val icons = HashMap<Annotation, BitmapDescriptor>()

    override fun getClusterIcon(items: List<MapItem.Hotel>): BitmapDescriptor =
        icon(annotationProvider.createClusterAnnotation(items))

    override fun getClusterItemIcon(item: MapItem.Hotel): BitmapDescriptor =
        icon(annotationProvider.createItemAnnotation(item))

    private fun icon(annotation: Annotation): BitmapDescriptor {
        // At 300 icons the whole cache is cleared before the next one is added, so it never holds
        // more than 300.
        if (icons.size >= MAX_CACHED_ICONS) {
            icons.clear()
        }
        // An annotation that cannot draw itself gets the default marker.
        return icons.getOrPut(annotation) {
            (annotation as? CustomizableAnnotation)?.icon() ?: BitmapDescriptorFactory.defaultMarker()
        }
    }

    private companion object {
        const val MAX_CACHED_ICONS = 300
    }
}
