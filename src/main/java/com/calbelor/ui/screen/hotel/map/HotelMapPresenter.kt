/*
 * Drives the hotel map screen. When a view attaches, it streams map and POI-zone view models from
 * HotelMapInteractor to the view on the UI scheduler, sends the view's action events to the
 * interactor or the router, and asks the router to open POI scores. Map data observation starts
 * when that stream is subscribed and is reset when it ends, so the interactor's map state lasts
 * only as long as that subscription. Each My-location click subscribes to a location result, and
 * the result's type picks the view callback.
 */
package com.calbelor.ui.screen.hotel.map

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.map.UserLocationInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class HotelMapPresenter @Inject constructor(
    private val router: HotelScreenRouter,
    private val buildInfo: BuildInfo,
    private val userLocationInteractor: UserLocationInteractor,
    private val hotelMapInteractor: HotelMapInteractor,
    private val rxSchedulers: RxSchedulers,
    private val component: HotelMapComponent
) : BasePresenter<HotelMapView>() {

    override fun attachView(view: HotelMapView) {
        super.attachView(view)

        // doOnSubscribe starts the interactor's data observation only once this stream is
        // subscribed. doFinally calls reset when the stream is disposed, completes or errors, so a
        // later attach begins from fresh interactor state.
        subscribeUntilDetach(
            observable = hotelMapInteractor.mapViewModel
                .doOnNext { Timber.d("$it") }
                .doOnSubscribe { hotelMapInteractor.startMapDataObserving() }
                .doFinally { hotelMapInteractor.reset() }
                .observeOn(rxSchedulers.ui()),
            onNext = view::bindTo,
            onError = Timber::e
        )

        subscribeUntilDetach(
            observable = hotelMapInteractor.poiZoneViewModel.observeOn(rxSchedulers.ui()),
            onNext = view::showPoiZone,
            onError = Timber::e
        )

        subscribeUntilDetach(
            observable = view.eventStream.doOnNext { Timber.tag("HotelMapScreenEvent").i("$it") },
            onNext = ::handleViewActions
        )

        // This runs after the three subscriptions above, so view events and model streams are
        // already bound when the POI scores route opens.
        router.openPoiScores(component)
    }

    private fun handleViewActions(action: HotelMapView.Action) {
        when (action) {
            is HotelMapView.Action.OnNavigationClick -> router.showRouteToHotel(action)
            is HotelMapView.Action.OnMyLocationClick -> showUserLocation()
            is HotelMapView.Action.OnItemClick -> {
                hotelMapInteractor.onItemSelect(HotelMapView.SelectedItem.Item(action.item))
            }
            is HotelMapView.Action.OnUnselectItem -> {
                hotelMapInteractor.onItemSelect(HotelMapView.SelectedItem.None)
            }
            is HotelMapView.Action.OnPoiZoneClick -> router.openPoiZoneSelector(component)
        }
    }

    /**
     * Each click adds another subscription. The view is accessed null-safely because it may be
     * null when a location result arrives.
     */
    private fun showUserLocation() {
        subscribeUntilDetach(
            observable = userLocationInteractor.observeLocation().toObservable(),
            onNext = { result ->
                when (result) {
                    is UserLocationInteractor.UserLocationResult.Success -> {
                        view?.showUserLocation(result.location)
                    }
                    is UserLocationInteractor.UserLocationResult.Failure.LocationUnavailable -> {
                        view?.showUserLocationUnavailable()
                    }
                    is UserLocationInteractor.UserLocationResult.Failure.LocationPermissionDenied -> {
                        // A denial that is not permanent produces no view call; only a permanent
                        // denial shows the permission dialog, which receives buildInfo.
                        if (result.permanentlyDenied) {
                            view?.showLocationPermissionDialog(buildInfo)
                        }
                    }
                }
            },
            onError = Timber::e
        )
    }
}
