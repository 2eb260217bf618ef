/*
 * Defines the contract between a map-based location picker view and its presenter: the view emits
 * user actions as one Observable stream and receives updates through bindTo, each call carrying a
 * single ViewModel variant.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import cyvatix.common.mvp.MvpView
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import io.reactivex.Observable

interface LocationPickerView : MvpView {

    val viewActions: Observable<ViewAction>

    fun bindTo(model: ViewModel)

    sealed class ViewAction {
        object OnApplyButtonClick : ViewAction()
        data class OnCameraMove(val circleRadius: Float) : ViewAction()
        // Unlike OnCameraMove, which carries only the radius, this action also reports the visible
        // bounds and zoom.
        data class OnCameraChange(
            val circleRadius: Float,
            val bounds: LatLngBounds,
            val zoom: Float
        ) : ViewAction()
    }

    sealed class ViewModel {
        data class CameraPosition(val bounds: LatLngBounds) : ViewModel()
        data class RadiusLabel(val radius: String) : ViewModel()
        data class FilteredHotelsCount(val numHotels: Int) : ViewModel()
        data class MapItems(val items: List<MapItem>) : ViewModel()
    }

    /**
     * Implementing QuadTreePoint through position makes these items usable with the quadtree
     * clustering library; price may be null.
     */
    data class MapItem(
        override val position: LatLng,
        val price: Double?
    ) : QuadTreePoint
}
