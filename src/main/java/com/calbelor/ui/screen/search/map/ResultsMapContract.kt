/*
 * Defines the MVP contract for the results map screen: the view emits user actions, renders view
 * models and moves the camera, while the interactor turns camera changes into view models and
 * tracks which markers are selected.
 */
package com.calbelor.ui.screen.search.map

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.LatLng
import com.ixdelia.utils.BuildInfo

import io.reactivex.Observable

internal interface ResultsMapContract {
    interface View : MvpView {
        fun viewActions(): Observable<ViewAction>

        fun bindTo(model: ViewModel)

        fun setMyLocationButtonState(enabled: Boolean)

        fun showLocationChangedDialog()

        fun showUserLocationUnavailable()

        fun showLocationPermissionDialog(buildInfo: BuildInfo)

        fun moveCameraToPosition(position: LatLng)

        fun moveCameraToShowUserLocation(position: LatLng, showOnMap: Boolean)

        fun moveCameraToSplitCluster(cluster: Cluster<out ViewModel.MapItem>)
    }

    interface Interactor {
        /**
         * Takes the view's camera-change actions as input, so each change can produce a new view
         * model.
         */
        fun viewModel(cameraChanges: Observable<ViewAction.OnCameraChange>): Observable<ViewModel>

        fun selectMarker(item: ViewModel.MapItem)

        /**
         * Overload for selecting several map items at once, such as all items of a cluster.
         */
        fun selectMarker(clusterItems: List<ViewModel.MapItem>)

        fun unselectMarker()
    }
}
