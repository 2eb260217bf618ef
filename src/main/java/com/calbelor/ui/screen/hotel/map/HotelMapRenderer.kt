/*
 * Draws a hotel map model onto a JetMap. Each render diffs the model's items against the markers
 * already placed, adds and removes markers to match, attaches an overlay view for the selected
 * item, then moves the camera. The rendered map is the only record of what is drawn, and
 * findMarkerViewModel reads it back to turn a tapped marker into its item. Only the first render
 * can frame the hotel and city center; later renders only follow a selected item. POI zones are
 * drawn separately by PoiZoneRenderer.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.PoiZone
import com.calbelor.ui.screen.hotel.map.HotelMapView.MapItem
import com.calbelor.ui.screen.hotel.map.HotelMapView.SelectedItem
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.map.poizone.PoiZoneRenderer
import com.calbelor.ui.screen.search.map.rendering.annotation.AnnotationProvider
import com.calbelor.ui.screen.search.map.rendering.annotation.base.CustomizableAnnotation
import com.calbelor.ui.screen.search.map.rendering.annotation.base.ViewBasedAnnotation
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

class HotelMapRenderer(
    private val map: JetMap,
    private val overlay: MapOverlay,
    private val annotationProvider: AnnotationProvider,
    private val initialShowAllPois: Boolean
) {
    /**
     * Keyed by MapItem equality, so an item whose fields change counts as one removal plus one
     * addition on the next render.
     */
    private val rendered = mutableMapOf<MapItem, Marker>()
    private val poiZoneRenderer: PoiZoneRenderer = PoiZoneRenderer(overlay.context, map)
    private var isInitial = true

    fun render(model: HotelMapViewModel) {
        // Set differences run in both directions: a model with items {A, B} over rendered {B, C}
        // adds A, deletes C and keeps B's marker untouched.
        val itemsToAdd = model.mapItems subtract rendered.keys
        itemsToAdd.forEach { addMarker(it, model.searchByPoint) }
        val itemsToDelete = rendered.keys subtract model.mapItems
        itemsToDelete.forEach(::deleteMarker)
        (model.selectedItem as? SelectedItem.Item)?.mapItem
            ?.let { mapItem ->
                val marker = rendered.keys.find { it.key == mapItem.key }
                    ?.let(rendered::get)
                    ?: return@let
                // This is reached only when a rendered item shares the selected item's key, so a
                // selection that differs in other fields still reuses that marker. If the
                // annotation has no view, no overlay is attached.
                val annotation = annotationProvider.createItemAnnotation(mapItem, model.searchByPoint)
                val view = (annotation as? ViewBasedAnnotation)
                    ?.createView()
                    ?: return@let
                overlay.attachMarker(MapOverlay.OverlayMarker(marker, SelectedItem.Item(mapItem), view))
            }
        moveCameraTo(model)
        isInitial = false
    }

    fun renderPoiZone(poiZone: PoiZone) {
        poiZoneRenderer.render(poiZone)
    }

    fun findMarkerViewModel(marker: Marker): MapItem? {
        // Matches on title and position rather than on marker identity, and returns the first such
        // item.
        return rendered.keys.find { rendered[it]?.title == marker.title && rendered[it]?.position == marker.position }
    }

    /**
     * If addMarker returns null, the item stays unrecorded, so the next render tries to add it
     * again.
     */
    private fun addMarker(viewModel: MapItem, searchByPoint: Boolean) {
        MarkerOptions().apply {
            val annotation = annotationProvider.createItemAnnotation(viewModel, searchByPoint)
            (annotation as? CustomizableAnnotation)?.attachTo(this)
        }
            .let(map::addMarker)
            ?.also { rendered[viewModel] = it }
    }

    private fun deleteMarker(viewModel: MapItem) {
        rendered.remove(viewModel)?.remove()
    }

    private fun moveCameraTo(model: HotelMapViewModel) {
        // An initial render with an item already selected goes to the else branch instead. Later
        // renders with nothing selected leave the camera alone.
        if (isInitial && model.selectedItem == SelectedItem.None) {
            if (initialShowAllPois) {
                map.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds(model.mapItems),
                        AndroidUtils.dpToPx(overlay.context, INITIAL_BOUNDS_PADDING)
                    )
                )
            } else {
                val builder = LatLngBounds.Builder().apply {
                    include(model.mapItems.cityCenter().toLatLng())
                    include(model.mapItems.hotelLocation().toLatLng())
                }
                // Fitting the two points centers the camera between city center and hotel; zoomTo
                // then replaces the fitted zoom with 12 and keeps that center.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
                map.moveCamera(CameraUpdateFactory.zoomTo(GOOD_ZOOM_LEVEL))
            }
        } else {
            (model.selectedItem as? SelectedItem.Item)?.mapItem?.position?.let { position ->
                position.toLatLng()?.let { latLng ->
                    if (map.cameraPosition.zoom < SELECTED_ITEM_ZOOM_LEVEL) {
                        // Zooms in to 15 only when the camera is farther out; at 15 or closer it
                        // pans without changing zoom.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, SELECTED_ITEM_ZOOM_LEVEL))
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    }
                }
            }
        }
    }

    private fun latLngBounds(items: List<MapItem>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        val cityCenter = items.cityCenter()
        val hotelLocation = items.hotelLocation()
        // Midpoint of city center and hotel: (10, 20) and (12, 24) give (11, 22).
        val hiddenCenter = Coordinates(
            (cityCenter.latitude + hotelLocation.latitude) / 2.0,
            (cityCenter.longitude + hotelLocation.longitude) / 2.0
        )
        // Extreme items mirrored around the midpoint of city center and hotel
        val reflected = listOf(
            items.maxByOrNull { it.position.latitude }?.position,
            items.maxByOrNull { it.position.longitude }?.position,
            items.minByOrNull { it.position.latitude }?.position,
            items.minByOrNull { it.position.longitude }?.position
        ).mapNotNull {
            // Mirroring the four extreme positions makes the bounds symmetric about hiddenCenter,
            // so the fitted camera centers there. With center (11, 22), a northernmost item at
            // latitude 13 adds latitude 9.
            it?.reflectRelativeTo(hiddenCenter)
        }
        (items.asSequence().map { it.position } + reflected)
            .forEach { position -> builder.include(position.toLatLng()) }
        builder.include(cityCenter.toLatLng())
        builder.include(hotelLocation.toLatLng())
        return builder.build()
    }

    private fun Coordinates.reflectRelativeTo(center: Coordinates) = Coordinates(
        latitude = center.latitude - (latitude - center.latitude),
        longitude = center.longitude - (longitude - center.longitude)
    )

    /**
     * Both helpers use first, which throws NoSuchElementException when no POI has categoryId
     * "city_center" or no CurrentHotel exists. Either initial camera path therefore needs both
     * items in the model.
     */
    private fun List<MapItem>.cityCenter() = first { it is MapItem.Poi && it.categoryId == "city_center" }.position
    private fun List<MapItem>.hotelLocation() = first { it is MapItem.CurrentHotel }.position

    private companion object {
        /**
         * This padding is in dp and is converted to pixels with dpToPx before the bounds are
         * fitted.
         */
        const val INITIAL_BOUNDS_PADDING = 32
        const val GOOD_ZOOM_LEVEL = 12.toFloat()
        const val SELECTED_ITEM_ZOOM_LEVEL = 15.toFloat()
    }
}
