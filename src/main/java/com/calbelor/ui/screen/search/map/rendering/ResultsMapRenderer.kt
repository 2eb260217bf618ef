/*
 * Draws search results on a map and turns marker taps back into view actions. Two ClusterRenderer
 * instances draw the hotel clusters with and without price, and ResultsMapItemRenderer draws the
 * unclustered items. All three share one AnnotationProvider, backed by a ViewPool built from the
 * overlay context. The selected item is found among the markers these renderers have just drawn.
 * It is then shown as a view that the MapOverlay keeps attached over that marker.
 */
package com.calbelor.ui.screen.search.map.rendering

import android.view.View
import com.calbelor.api.model.PoiZone
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.map.poizone.PoiZoneRenderer
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel
import com.calbelor.ui.screen.search.map.rendering.annotation.AnnotationProvider
import com.calbelor.ui.screen.search.map.rendering.annotation.IconGenerator
import com.calbelor.ui.screen.search.map.rendering.annotation.ViewPool
import com.calbelor.ui.screen.search.map.rendering.annotation.base.Annotation
import com.calbelor.ui.screen.search.map.rendering.annotation.base.ViewBasedAnnotation
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.rendering.ClusterRenderer
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.Marker
import timber.log.Timber

class ResultsMapRenderer(
    val map: JetMap,
    val overlay: MapOverlay
) {
    private val annotationProvider = AnnotationProvider(ViewPool(overlay.context))
    private val iconsGenerator = IconGenerator(annotationProvider)

    private val unclusteredItemRenderer = ResultsMapItemRenderer(map, annotationProvider)

    /**
     * The foreground z-index of the with-price renderer is raised by one, so its markers draw
     * above those without price where they overlap.
     */
    private val hotelsWithPriceClusterRenderer = ClusterRenderer(map, iconsGenerator).apply {
        foregroundMarkerZIndex += 1
    }
    private val hotelsWithoutPriceClusterRenderer = ClusterRenderer(map, iconsGenerator)

    private val poiZoneRenderer = PoiZoneRenderer(overlay.context, map)

    fun render(
        isInitialRender: Boolean,
        hotelsWithPriceClusters: List<Cluster<ViewModel.MapItem.Hotel>>,
        hotelsWithoutPriceClusters: List<Cluster<ViewModel.MapItem.Hotel>>,
        unclusteredItems: List<ViewModel.MapItem>,
        selectedItem: ViewModel.SelectedItem
    ) {
        // Measures the whole pass in nanoseconds, for the debug log at the end.
        val renderStartTime = System.nanoTime()

        // Order matters: the selected item is rendered last because findMarker searches the
        // markers these three renderers hold after this pass, not markers from an earlier one.
        hotelsWithPriceClusterRenderer.render(hotelsWithPriceClusters)
        hotelsWithoutPriceClusterRenderer.render(hotelsWithoutPriceClusters)
        unclusteredItemRenderer.render(unclusteredItems)
        renderSelectedItem(selectedItem, isInitialRender)

        val renderDuration = System.nanoTime() - renderStartTime
        Timber.tag("ResultsMapRenderer").d("render ${renderDuration}ns")
    }

    /**
     * Tries with-price clusters, then without-price clusters, then unclustered items, and the
     * first non-null action wins. Returns null when no renderer owns the marker, or when the
     * marker is the one already attached to the overlay.
     */
    fun determineClickAction(marker: Marker): ViewAction? {
        val action = determineClusterClickAction(marker, hotelsWithPriceClusterRenderer)
            ?: determineClusterClickAction(marker, hotelsWithoutPriceClusterRenderer)
            ?: determineItemClickAction(marker)
        // Clicks on the marker that is already attached to the overlay are ignored
        return action.takeUnless { overlay.attachedMarker?.marker == marker }
    }

    /**
     * Keeps the overlay view of the selected item on its marker while the camera changes.
     */
    fun onCameraChanged(cameraPosition: CameraPosition) {
        overlay.updateAttachedMarkerPosition()
    }

    fun renderPoiZone(poiZone: PoiZone) {
        poiZoneRenderer.render(poiZone)
    }

    /**
     * None detaches the overlay. Cluster and Item both need a rendered marker and a view-based
     * annotation; if either is missing, the method returns and leaves the overlay as it was.
     * instantly is the isInitialRender flag, so the first render attaches without the non-instant
     * path.
     */
    private fun renderSelectedItem(selectedItem: ViewModel.SelectedItem, instantly: Boolean) {
        val itemToRender: ViewModel.MapItem
        val marker: Marker
        val annotation: Annotation
        when (selectedItem) {
            is ViewModel.SelectedItem.None -> {
                overlay.detachMarker()
                return
            }
            is ViewModel.SelectedItem.Cluster -> {
                // A cluster is located through its first item's marker, so the selected cluster
                // data must not be empty; the annotation still uses every item.
                itemToRender = selectedItem.data.first()
                marker = findMarker(itemToRender) ?: return
                annotation = annotationProvider.createClusterAnnotation(selectedItem.data)
            }
            is ViewModel.SelectedItem.Item -> {
                itemToRender = selectedItem.data
                marker = findMarker(itemToRender) ?: return
                annotation = annotationProvider.createItemAnnotation(itemToRender)
            }
        }
        val view: View = (annotation as? ViewBasedAnnotation)?.createView() ?: return
        val overlayMarker = MapOverlay.OverlayMarker(marker, selectedItem, view)
        if (instantly) {
            overlay.attachMarkerInstantly(overlayMarker)
        } else {
            overlay.attachMarker(overlayMarker)
        }
    }

    /**
     * Hotels are matched by equality against the with-price markers first, then the without-price
     * markers; any other item is looked up in the unclustered renderer.
     */
    private fun findMarker(item: ViewModel.MapItem): Marker? {
        return if (item is ViewModel.MapItem.Hotel) {
            hotelsWithPriceClusterRenderer.findRenderedMarker { it == item }
                ?: hotelsWithoutPriceClusterRenderer.findRenderedMarker { it == item }
        } else {
            unclusteredItemRenderer.findMarker(item)
        }
    }

    /**
     * A cluster of one hotel is reported as OnItemClick for that hotel; two or more give
     * OnClusterClick with the cluster and its position.
     */
    private fun determineClusterClickAction(
        marker: Marker,
        renderer: ClusterRenderer<ViewModel.MapItem.Hotel>
    ): ViewAction? {
        val cluster = renderer.findRenderedCluster(marker) ?: return null
        return if (cluster.items.size == 1) {
            ViewAction.OnItemClick(cluster.items.first())
        } else {
            ViewAction.OnClusterClick(cluster, cluster.position)
        }
    }

    private fun determineItemClickAction(marker: Marker): ViewAction? {
        val mapItem = unclusteredItemRenderer.findItem(marker) ?: return null
        // Poi and DistanceTarget items also show the marker's info window, and still produce
        // OnItemClick like any other item.
        if (mapItem is ViewModel.MapItem.Poi || mapItem is ViewModel.MapItem.DistanceTarget) {
            marker.showInfoWindow()
        }
        return ViewAction.OnItemClick(mapItem)
    }
}
