/*
 * Drives the hotel results map. On attach, it feeds camera-change actions into the interactor's
 * view-model stream and binds each emitted model to the view on the UI scheduler. Separately, it
 * routes every view action to a handler. Marker selection lives in the interactor: camera moves,
 * map clicks, POI and distance-target taps, bottom-sheet closes and some search-router events
 * clear it, while hotel and group taps set it before the map router opens details. Location taps
 * subscribe to the user-location interactor and then move the camera, show dialogs, or rewrite the
 * saved search params and restart the search.
 */
package com.calbelor.ui.screen.search.map

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.CloseBottomSheetEvent
import cyvatix.common.navigation.NavigationEvent
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.location.kotlin.toCoordinates
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.map.UserLocationInteractor
import com.calbelor.ui.screen.map.UserLocationInteractor.UserLocationResult
import com.calbelor.ui.screen.map.UserLocationInteractor.UserLocationResult.Failure
import com.calbelor.ui.screen.map.UserLocationInteractor.UserLocationResult.Success
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.DestinationHotel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.DistanceTarget
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.Hotel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.Hotel.HotelWithoutPrice
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem.Poi
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor
import com.calbelor.ui.screen.search.map.rendering.utils.shouldRenderedAsGroup
import com.calbelor.utils.kotlin.simpleDistanceTo
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.utils.toLatLng
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject

/**
 * The injected searchParams are fixed for the screen's lifetime and are what handleUserLocation
 * compares against, whereas the restart path reads the live value from searchPreferences.
 */
@ScreenScope
internal class ResultsMapPresenter @Inject constructor(
    private val interactor: ResultsMapInteractor,
    private val buildInfo: BuildInfo,
    private val rxSchedulers: RxSchedulers,
    private val searchPreferences: SearchPreferences,
    private val appRouter: AppRouter,
    private val searchRouter: SearchRouter,
    private val mapRouter: ResultsMapRouter,
    private val searchParams: SearchParams,
    private val deviceInfo: DeviceInfo,
    private val userLocationInteractor: UserLocationInteractor,
) : BasePresenter<ResultsMapContract.View>() {

    override fun attachView(view: ResultsMapContract.View) {
        super.attachView(view)
        // Only camera-change actions reach the interactor, and they are observed on the
        // computation scheduler so that building the models downstream stays off the UI thread.
        val onCameraChange = view.viewActions()
            .ofType(ViewAction.OnCameraChange::class.java)
            .observeOn(rxSchedulers.computation())

        val viewModels = interactor.viewModel(onCameraChange)
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
        viewModels.subscribeUntilDetach(
            view::bindTo,
            { error -> error.printStackTrace() },
        )
        searchRouter.observeNavigationEvents().subscribeUntilDetach(
            this::handleResultsRouterEvent,
            { error -> error.printStackTrace() },
        )
        appRouter.observeNavigationEvents().subscribeUntilDetach(
            this::handleAppRouterEvent,
            { error -> error.printStackTrace() },
        )
        // viewActions() is subscribed a second time here for all actions, so an OnCameraChange
        // goes both to the model stream above and to handleCameraChange, which does nothing.
        view.viewActions().subscribeUntilDetach(
            { viewAction -> handleViewAction(view, viewAction) },
            { error -> error.printStackTrace() },
        )
    }

    override fun detachView() {
        mapRouter.onDetachView()
        super.detachView()
    }

    private fun handleViewAction(view: ResultsMapContract.View, viewAction: ViewAction) = when (viewAction) {
        is ViewAction.OnCameraChange -> handleCameraChange(view)
        is ViewAction.OnCameraMove -> handleCameraMove(view)
        is ViewAction.OnClusterClick -> handleClusterClick(view, viewAction)
        is ViewAction.OnItemClick -> handleItemClick(view, viewAction)
        is ViewAction.OnMapClick -> handleMapClick(view)
        is ViewAction.OnMyLocationClick -> handleMyLocationClick(view)
        is ViewAction.OnPoiZoneClick -> handlePoiZoneClick(view)
        is ViewAction.OnRestartUserLocationSearchClick -> handleRestartUserLocationSearchClick(view)
    }

    private fun handleResultsRouterEvent(event: SearchRouter.NavigationEvent) {
        // A hotel open clears the marker only when its source is Suggestions; opens from other
        // sources keep the current selection. Router events other than side-details reset and
        // filters open are ignored.
        if (event is SearchRouter.NavigationEvent.OnHotelOpen && event.initialData.source == HotelSource.Results.Suggestions) {
            interactor.unselectMarker()
        } else if (
            event is SearchRouter.NavigationEvent.OnSideDetailsReset ||
            event is SearchRouter.NavigationEvent.OnFiltersOpen
        ) {
            interactor.unselectMarker()
        }
    }

    private fun handleAppRouterEvent(event: NavigationEvent) {
        // Only CloseBottomSheetEvent reacts; every other app navigation event falls through the
        // when without effect.
        when (event) {
            is CloseBottomSheetEvent -> {
                interactor.unselectMarker()
            }
        }
    }

    private fun handleItemClick(view: ResultsMapContract.View, viewAction: ViewAction.OnItemClick) {
        // On phones the camera is centred on the tapped item first. Items that match none of the
        // four branches below still get this camera move but no selection change.
        if (deviceInfo.isPhone) {
            view.moveCameraToPosition(viewAction.item.position)
        }
        val item = viewAction.item
        when {
            item is Hotel -> handleHotelItemClick(item)
            item is DestinationHotel -> handleDestinationHotelItemClick(item)
            item is DistanceTarget -> handleDistanceTargetClick(item)
            item is Poi -> handlePoiItemClick()
        }
    }

    private fun handleHotelItemClick(item: Hotel) {
        // Selection is set before the hotel is opened, so the marker state and the details shown
        // refer to the same item.
        interactor.selectMarker(item)
        mapRouter.openHotel(item.hotelData)
    }

    private fun handleDestinationHotelItemClick(item: DestinationHotel) {
        interactor.selectMarker(item)
        mapRouter.openHotel(item.hotelData)
    }

    private fun handlePoiItemClick() {
        interactor.unselectMarker()
    }

    private fun handleDistanceTargetClick(item: DistanceTarget) {
        interactor.unselectMarker()
    }

    private fun handleMapClick(view: ResultsMapContract.View) {
        interactor.unselectMarker()
        // A tap on empty map both drops the selection and closes any open hotel through the search
        // router.
        searchRouter.closeHotel()
    }

    private fun handleCameraMove(view: ResultsMapContract.View) {
        // A camera move behaves like a map tap and also disables the my-location button;
        // handleUserLocation re-enables it after a successful fix.
        view.setMyLocationButtonState(false)
        interactor.unselectMarker()
        searchRouter.closeHotel()
    }

    private fun handleCameraChange(view: ResultsMapContract.View) {
    }

    private fun handleClusterClick(view: ResultsMapContract.View, viewAction: ViewAction.OnClusterClick) {
        // Splittable clusters are zoomed apart. All others open as a hotel group with the whole
        // cluster selected.
        if (viewAction.cluster.canBeSplit()) {
            handleClusterSplit(view, viewAction.cluster)
        } else {
            handleHotelGroupClick(view, viewAction.cluster)
        }
    }

    /**
     * For example, a cluster whose first item is a HotelWithoutPrice is never split, even when
     * shouldRenderedAsGroup is false. items.first() requires a non-empty cluster.
     */
    private fun Cluster<out MapItem>.canBeSplit(): Boolean {
        return !items.shouldRenderedAsGroup() && items.first() !is HotelWithoutPrice
    }

    private fun handleClusterSplit(view: ResultsMapContract.View, cluster: Cluster<out MapItem>) {
        // Splitting clears selection and closes the hotel before moving the camera, so no details
        // remain open for a marker that is about to break apart.
        interactor.unselectMarker()
        searchRouter.closeHotel()
        view.moveCameraToSplitCluster(cluster)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleHotelGroupClick(view: ResultsMapContract.View, cluster: Cluster<out MapItem>) {
        // The whole item list becomes the selection, then on phones the camera centres on the
        // cluster position before the group opens.
        interactor.selectMarker(cluster.items)
        if (deviceInfo.isPhone) {
            view.moveCameraToPosition(cluster.position)
        }
        // A cluster that cannot be split consists of hotel items only
        mapRouter.openHotelGroup(hotels = (cluster.items as List<Hotel>).map { mapItem -> mapItem.hotelData })
    }

    private fun handleMyLocationClick(view: ResultsMapContract.View) {
        // Each tap starts its own subscription that lives until detach, and every emission goes to
        // handleUserLocationResult.
        userLocationInteractor.observeLocation().subscribeUntilDetach(
            { result -> handleUserLocationResult(view, result) },
            { error -> error.printStackTrace() },
        )
    }

    private fun handlePoiZoneClick(view: ResultsMapContract.View) {
        mapRouter.openPoiZoneSelector()
    }

    private fun handleRestartUserLocationSearchClick(view: ResultsMapContract.View) {
        // Only a Success triggers the restart; failures get no dialog on this path, unlike the
        // my-location tap.
        userLocationInteractor.observeLocation().subscribeUntilDetach(
            { result ->
                if (result is Success) {
                    handleRestartUserLocationSearch(view, result)
                }
            },
            { error -> error.printStackTrace() },
        )
    }

    private fun handleRestartUserLocationSearch(view: ResultsMapContract.View, result: Success) {
        val userLocation = result.location.toCoordinates()
        // Only the destination is replaced, with a USER_LOCATION map point at the current
        // coordinates. The new params are written before restartSearch is requested.
        val newSearchParams = searchPreferences.searchParams.get().copy(
            destinationData = DestinationData.MapPoint(
                type = DestinationType.USER_LOCATION,
                location = userLocation,
            ),
        )
        searchPreferences.searchParams.set(newSearchParams)
        searchRouter.restartSearch()
    }

    private fun handleUserLocationResult(view: ResultsMapContract.View, result: UserLocationResult) {
        // A result that is none of these three types gets no reaction.
        if (result is Success) {
            handleUserLocation(view, result)
        } else if (result is Failure.LocationUnavailable) {
            handleUserLocationUnavailable(view, result)
        } else if (result is Failure.LocationPermissionDenied) {
            handleLocationPermissionDenied(view, result)
        }
    }

    private fun handleLocationPermissionDenied(view: ResultsMapContract.View, result: Failure.LocationPermissionDenied) {
        // Only a permanent denial shows the permission dialog; an ordinary denial does nothing.
        if (result.permanentlyDenied) {
            view.showLocationPermissionDialog(buildInfo = buildInfo)
        }
    }

    private fun handleUserLocationUnavailable(view: ResultsMapContract.View, result: Failure.LocationUnavailable) {
        view.showUserLocationUnavailable()
    }

    private fun handleUserLocation(view: ResultsMapContract.View, result: Success) {
        val userLocation = result.location.toLatLng()
        val destinationData = searchParams.destinationData
        // The user marker is shown only when the search destination is not already the user's
        // location. When it is, the marker stays hidden, and the dialog appears if the new fix is
        // more than the threshold from the searched point. For example, a search made at the
        // user's location with the device now 1500 away gives the dialog and showOnMap false.
        val showUserLocation = destinationData.type != DestinationType.USER_LOCATION
        if (!showUserLocation && destinationData.location.toLatLng().simpleDistanceTo(userLocation) > DISTANCE_TO_SHOW_LOCATION_CHANGED_DIALOG_IN_METERS) {
            view.showLocationChangedDialog()
        }
        view.setMyLocationButtonState(enabled = true)
        view.moveCameraToShowUserLocation(userLocation, showOnMap = showUserLocation)
    }


    private companion object {
        /**
         * The threshold compared against simpleDistanceTo in handleUserLocation; a distance
         * exactly equal to it does not show the dialog.
         */
        const val DISTANCE_TO_SHOW_LOCATION_CHANGED_DIALOG_IN_METERS = 1000
    }
}
