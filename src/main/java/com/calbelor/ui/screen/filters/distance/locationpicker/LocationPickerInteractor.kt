/*
 * Shows search results as clustered price pins on a map, so the user can pick a distance center
 * and radius. Results pass through every filter except distance and are loaded into a quad tree.
 * Each camera change re-clusters that tree and recounts the hotels inside the visible bounds.
 * viewModel merges four streams into one ViewModel stream: pins, radius label, visible hotel count
 * and a starting camera position. applyDistanceFilter writes the chosen point back to the distance
 * filter and, when relevant, to the sort.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.applyFilters
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.MapItem
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewAction.OnCameraChange
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewAction.OnCameraMove
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewModel
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewModel.CameraPosition
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewModel.FilteredHotelsCount
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewModel.MapItems
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewModel.RadiusLabel
import com.calbelor.utils.DistanceFormatter
import com.calbelor.utils.kotlin.doOnNextUnique
import com.calbelor.utils.kotlin.toBoundsWithRadius
import com.calbelor.utils.kotlin.toCoordinates
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.clustering.algorithm.SpacePartitioningAlgorithm
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * There is one instance per feature scope, so every stream returned by viewModel shares quadTree
 * and clusteringAlgorithm.
 */
@FeatureScope
class LocationPickerInteractor @Inject constructor(
    private val openSource: LocationPickerOpenSource,
    private val searchRepository: SearchRepository,
    private val distanceFormatter: DistanceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val filters: Filters,
    private val sort: Sort,
) {
    private val quadTree = QuadTree<MapItem>(QUAD_TREE_BUCKET_CAPACITY)
    private val clusteringAlgorithm =
        SpacePartitioningAlgorithm<MapItem>(MIN_CLUSTER_SIZE)
    /**
     * The AtomicReference is created once, so the pin and count subscriptions share it, and both
     * read the same quad tree.
     */
    private val filteredResults: Observable<List<GodHotel>> = searchRepository.searchStream
        .ofType<Search.Results>()
        .map { results ->
            // Apply all filters except the distance filter
            results.hotels.applyFilters(filters.items.minus(filters.distanceFilter))
        }
        .doOnNextUnique(AtomicReference(), ::buildQuadTree)

    /**
     * cameraPositionModel runs at call time, not on subscribe, so the starting camera reflects the
     * filter as it was when viewModel was called.
     */
    fun viewModel(
        cameraChanges: Observable<OnCameraChange>,
        cameraMoves: Observable<OnCameraMove>,
    ): Observable<ViewModel> {
        return Observable.merge(
            mapItemsModel(cameraChanges),
            radiusLabelModel(cameraChanges, cameraMoves),
            hotelsCountModel(cameraChanges),
            cameraPositionModel(),
        )
    }

    fun applyDistanceFilter(location: LatLng, distance: Double) {
        // The filter and the sort get the same MapPoint target.
        val target = DistanceTarget.SingleLocation.MapPoint(location.toCoordinates())
        // Only the filters screen sets a distance limit; the sort screen sets just the target
        val filterDistance = if (openSource == LocationPickerOpenSource.FILTERS) {
            distance
        } else {
            null
        }
        // From the sort screen, filterDistance is null, so the distance limit is cleared while the
        // target is still stored.
        filters.distanceFilter.setParams(filterDistance, target)
        // The sort changes when the screen was opened from sort, or when it already sorts by
        // distance, so that sort follows the new point. If it was opened from filters while
        // sorting by price, only the filter changes.
        if (openSource == LocationPickerOpenSource.SORT || sort.type is Sort.Type.ByDistance) {
            sort.type = Sort.Type.ByDistance(target)
        }
    }

    private fun mapItemsModel(cameraChanges: Observable<OnCameraChange>): Observable<MapItems> {
        // The zoom is truncated to a whole level, so 12.7 clusters as 12. Items without a price
        // rank as Double.MAX_VALUE, so such an item is shown only when its whole cluster has no
        // price.
        return Observables.combineLatest(cameraChanges, filteredResults) { cameraChange, _ ->
                val zoomLevel = cameraChange.zoom.toInt().toFloat()
                // Clustering reads the quad tree, which is filled only as a side effect of
                // filteredResults; combining with that stream reclusters the pins whenever new
                // results arrive.
                val mapItems = clusteringAlgorithm.cluster(quadTree, cameraChange.bounds, zoomLevel)
                    .mapNotNull { cluster ->
                        // Show the cheapest item of each cluster
                        cluster.items.minByOrNull { item ->
                            item.price ?: Double.MAX_VALUE
                        }
                    }

                MapItems(mapItems)
            }
    }

    private fun hotelsCountModel(cameraChanges: Observable<OnCameraChange>): Observable<FilteredHotelsCount> {
        // The count uses the rectangular visible bounds, not the radius circle, and ignores the
        // distance filter.
        return Observables.combineLatest(cameraChanges, filteredResults) { cameraChange, hotels ->
            FilteredHotelsCount(hotels.count { hotel -> cameraChange.bounds.contains(hotel.hotel.coordinates.toLatLng()) })
        }
    }

    private fun cameraPositionModel(): Observable<CameraPosition> {
        // Both values come from the same params snapshot; when params is null, both are null.
        val distanceTarget = filters.distanceFilter.params?.distanceTarget
        val distance = filters.distanceFilter.params?.distance
        // A target is zoomed to only when it is a SingleLocation with a distance. A sort-only
        // target has a null distance and falls back to the search destination with a 5000 m
        // radius. checkNotNull throws if the search stream has no value yet.
        return when {
            distanceTarget is DistanceTarget.SingleLocation && distance != null ->
                Observable.just(CameraPosition(distanceTarget.coordinates.toLatLng().toBoundsWithRadius(distance)))

            else ->
                Observable.just(CameraPosition(checkNotNull(searchRepository.searchStream.value)
                    .initialData.searchParams.destinationData.location
                    .toLatLng().toBoundsWithRadius(DEFAULT_RADIUS_IN_METERS)))
        }
    }

    private fun radiusLabelModel(
        cameraChanges: Observable<OnCameraChange>,
        cameraMoves: Observable<OnCameraMove>,
    ): Observable<RadiusLabel> {
        // Listening to moves as well as changes keeps the label updated during a drag. The radius
        // is rounded before formatting, so 1234.6 becomes 1235, and the unit system is read again
        // for each event.
        return Observable.merge(
            cameraChanges.map { it.circleRadius },
            cameraMoves.map { it.circleRadius }
        )
            .map { radius ->
                val formatted = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    radius.roundToInt(),
                    profilePreferences.unitSystem.get()
                )
                RadiusLabel(formatted)
            }
    }

    private fun buildQuadTree(hotels: List<GodHotel>) {
        // The tree is cleared first, so hotels missing from the new results lose their pins.
        quadTree.clear()
        hotels.forEach { item -> quadTree.insert(item.toMapItem()) }
    }

    private fun GodHotel.toMapItem(): MapItem =
        MapItem(
            hotel.coordinates.toLatLng(),
            minPriceOffer?.price,
        )

    private companion object {
        const val DEFAULT_RADIUS_IN_METERS = 5000.0
        const val MIN_CLUSTER_SIZE = 1
        const val QUAD_TREE_BUCKET_CAPACITY = 4
    }
}
