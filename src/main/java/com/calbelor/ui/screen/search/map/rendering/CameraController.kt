/*
 * Positions the camera of a search-results map: it sets side padding by layout direction, frames
 * the first general view, centres on a tapped position, zooms into a cluster until it splits and
 * fits the user's location together with the known items. showGeneralView must run before
 * moveToShowUserLocation, because it stores the items that the latter reads and checks for null.
 * Every camera change goes through moveTo, which animates or jumps and clears isAnimating in both
 * animation callbacks.
 */
package com.calbelor.ui.screen.search.map.rendering

import android.graphics.Point
import com.calbelor.core.R
import com.calbelor.ui.screen.search.map.ResultsMapModel
import com.calbelor.utils.kotlin.computeOffset
import com.calbelor.utils.kotlin.computeZoomLevel
import com.calbelor.utils.kotlin.simpleDistanceTo
import com.calbelor.utils.kotlin.toBoundsWithRadius
import com.ixdelia.maps.CameraUpdate
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.projection.createBondsFromSpan
import com.ixdelia.maps.clustering.projection.toPoint
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.utils.resources.ValueProvider
import kotlin.math.pow

class CameraController(
    private val map: JetMap,
    private val cameraConfiguration: CameraConfiguration,
    private val valueProvider: ValueProvider
) {
    init {
        // In right-to-left layouts the side padding goes on the left edge and the right edge gets
        // zero; otherwise the sides swap, while top and bottom padding stay the same.
        valueProvider.getBoolean(R.bool.is_rtl).let { isRtl ->
            if (isRtl) {
                map.setPadding(
                    /*left*/ cameraConfiguration.sidePadding,
                    /*top*/ cameraConfiguration.topPadding,
                    /*right*/ 0,
                    /*bottom*/ cameraConfiguration.bottomPadding
                )
            } else {
                map.setPadding(
                    /*left*/ 0,
                    /*top*/ cameraConfiguration.topPadding,
                    /*right*/ cameraConfiguration.sidePadding,
                    /*bottom*/ cameraConfiguration.bottomPadding
                )
            }
        }
    }


    private var isAnimating = false
    private var items: List<ResultsMapModel.ViewModel.MapItem>? = null


    fun showGeneralView(
        initialRender: Boolean,
        generalView: ResultsMapModel.ViewModel.GeneralView
    ) {
        // A null items value means no general view has been shown yet, so the camera is framed
        // only on the first call; later calls just replace the items.
        if (items == null) {
            // The precedence is a configured initial position, then a circle of the given radius,
            // then bounds built from the items and the position.
            if (cameraConfiguration.initialPosition != null) {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraConfiguration.initialPosition))
            } else if (generalView.radius > 0) {
                moveTo(
                    CameraUpdateFactory.newLatLngBounds(
                        generalView.position.toBoundsWithRadius(generalView.radius),
                        cameraConfiguration.generalViewBoundsPadding
                    ),
                    animate = !initialRender
                )
            } else {
                moveTo(
                    CameraUpdateFactory.newLatLngBounds(
                        createBounds(generalView.items, generalView.position),
                        cameraConfiguration.generalViewBoundsPadding
                    ),
                    animate = !initialRender
                )
            }
        }
        // This is stored even when the camera was not moved.
        items = generalView.items
    }

    fun moveToPosition(position: LatLng) {
        // The target is the position shifted down by attachedMarkerTopPadding pixels, so the
        // position itself appears that many pixels above the map centre.
        moveTo(
            CameraUpdateFactory.newLatLng(
                position.plusOffset(
                    dy = cameraConfiguration.attachedMarkerTopPadding
                )
            ),
            cameraConfiguration.shouldAnimate
        )
    }

    fun moveToSplitCluster(cluster: Cluster<out ResultsMapModel.ViewModel.MapItem>) {
        // This always animates and centres on the first item's position, not on the cluster
        // position.
        moveTo(
            CameraUpdateFactory.newLatLngZoom(
                cluster.items.first().position,
                cluster.findZoomWhichSplitsCluster()
            ),
            animate = true
        )
    }

    // Finds the lowest zoom above the current one at which half of the cluster items fall outside the cluster span
    private fun Cluster<out ResultsMapModel.ViewModel.MapItem>.findZoomWhichSplitsCluster(): Float {
        // The search starts at the next whole zoom level above the current one, so a camera at
        // zoom 12.7 tests 13 first.
        var zoom = map.cameraPosition.zoom.toInt() + 1
        var zoomFloat = zoom.toFloat()

        while (zoomFloat <= map.maxZoomLevel) {
            // The span halves with each zoom step: at zoom 10 it is 150 / 1024 / 256, about
            // 0.000572.
            val span = 150 / 2.0.pow(zoom.toDouble()) / 256.0
            val bounds = position.toPoint().createBondsFromSpan(span)
            // Integer division: a 3-item cluster gives 1, so one item outside the span is enough;
            // a 1-item cluster gives 0, which the counter never equals after incrementing, so it
            // falls through to the max zoom.
            val threshold = items.size / 2
            var itemOutOfBounds = 0

            for (item in items) {
                if (!bounds.contains(item.position)) {
                    itemOutOfBounds++
                    if (itemOutOfBounds == threshold) {
                        return zoomFloat
                    }
                }
            }
            zoom++
            zoomFloat = zoom.toFloat()
        }
        // Returned when no level up to max zoom reaches the threshold; the camera then zooms to
        // the max zoom level.
        return map.maxZoomLevel
    }

    fun moveToShowUserLocation(userLocation: LatLng) {
        val bounds = createBounds(
            checkNotNull(items),
            userLocation
        )
        val zoomLevel = bounds.computeZoomLevel(
            cameraConfiguration.viewportWidth,
            cameraConfiguration.viewportHeight,
            map.minZoomLevel,
            map.maxZoomLevel
        )
        // If fitting everything needs a zoom below 5, the camera centres on the user at zoom 5;
        // for example, a computed zoom of 3 gives zoom 5 at userLocation, and the items are
        // dropped from view.
        val newPosition = if (zoomLevel < MIN_ZOOM_LEVEL_TO_SHOW_USER_LOCATION) {
            CameraUpdateFactory.newLatLngZoom(userLocation, MIN_ZOOM_LEVEL_TO_SHOW_USER_LOCATION.toFloat())
        } else {
            CameraUpdateFactory.newLatLngBounds(bounds, cameraConfiguration.userLocationBoundsPadding)
        }
        // This jumps without animation, unlike moveTo with animate set.
        map.moveCamera(newPosition)
    }

    private fun moveTo(
        update: CameraUpdate,
        animate: Boolean = false,
        duration: Int = valueProvider.getInteger(android.R.integer.config_shortAnimTime)
    ) {
        if (!animate) {
            map.moveCamera(update)
        } else {
            isAnimating = true
            map.animateCamera(
                update,
                duration,
                object : JetMap.CancelableCallback {
                    override fun onFinish() {
                        isAnimating = false
                    }

                    override fun onCancel() {
                        isAnimating = false
                    }
                }
            )
        }
    }

    private fun createBounds(
        items: List<QuadTreePoint>,
        location: LatLng
    ): LatLngBounds {
        // With no items, the bounds are a circle of DEFAULT_MAP_BOUNDS_RADIUS_IN_METERS around the
        // location; otherwise they cover the location and every item position.
        return if (items.isEmpty()) {
            location.toBoundsWithRadius(DEFAULT_MAP_BOUNDS_RADIUS_IN_METERS)
        } else {
            LatLngBounds.Builder()
                .include(location)
                .include(items)
                .build()
                .withMinDiagonal(500.0)
        }
    }

    private fun LatLngBounds.withMinDiagonal(minDiagonal: Double): LatLngBounds {
        // Bounds whose diagonal is at least the minimum are returned unchanged, so the enlarging
        // step only makes very tight groups, such as a single item beside the location, larger.
        if (diagonal >= minDiagonal) return this
        val center = center
        val diagonalOffset = minDiagonal / 2
        // The two corners lie half the minimum away from the centre on opposite headings (45 and
        // 225), so the rebuilt box is centred on the old centre.
        val northEast = center.computeOffset(diagonalOffset, 45.0)
        val southWest = center.computeOffset(diagonalOffset, 225.0)
        return LatLngBounds.builder()
            .include(northEast)
            .include(southWest)
            .build()
    }


    private fun LatLng.plusOffset(
        dx: Int = 0,
        dy: Int = 0
    ): LatLng {
        // The projection reflects the current camera, so the pixel shift converts to a different
        // distance at each zoom level.
        val projection = map.projection
        val point = checkNotNull(projection.toScreenLocation(this))
        return projection.fromScreenLocation(Point(point.x + dx, point.y + dy))
    }

    private val LatLngBounds.diagonal: Double
        get() = northeast.simpleDistanceTo(southwest)

    /**
     * Extends the builder with each point's position and returns the same builder, so calls can be
     * chained.
     */
    private fun LatLngBounds.Builder.include(items: List<QuadTreePoint>) = apply {
        items.forEach { include(it.position) }
    }

    /**
     * Padding and viewport values are in the units that map.setPadding, newLatLngBounds and
     * computeZoomLevel receive; a null initialPosition makes the first general view fit its radius
     * or its items instead.
     */
    data class CameraConfiguration(
        val topPadding: Int,
        val sidePadding: Int,
        val bottomPadding: Int,
        val attachedMarkerTopPadding: Int,
        val generalViewBoundsPadding: Int,
        val userLocationBoundsPadding: Int,
        val initialPosition: CameraPosition?,
        val viewportWidth: Int,
        val viewportHeight: Int,
        val shouldAnimate: Boolean
    )

    private companion object {
        /**
         * This radius is used only when createBounds gets an empty item list.
         */
        const val DEFAULT_MAP_BOUNDS_RADIUS_IN_METERS = 50000.0
        /**
         * This is the lowest zoom that moveToShowUserLocation will show; it is compared as an Int
         * and passed to the map as a Float.
         */
        const val MIN_ZOOM_LEVEL_TO_SHOW_USER_LOCATION = 5
    }
}
