/*
 * Drives the location picker screen by splitting the view's action stream by type. Camera change
 * and move events are moved to the io scheduler and fed into the interactor's view model stream,
 * and each model it emits is bound to the view on the ui scheduler. Apply clicks are paired with
 * the most recent camera change, whose bounds center and circle radius go to the interactor before
 * the router navigates back. Errors from both subscriptions are logged with Timber.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerView.ViewAction
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class LocationPickerPresenter @Inject constructor(
    private val interactor: LocationPickerInteractor,
    private val rxSchedulers: RxSchedulers,
    private val appRouter: AppRouter,
) : BasePresenter<LocationPickerView>() {

    override fun attachView(view: LocationPickerView) {
        super.attachView(view)
        // The unshifted cameraChanges stream is also reused below as the source of the latest
        // position for apply clicks.
        val cameraChanges = view.viewActions.ofType<ViewAction.OnCameraChange>()
        val cameraMoves = view.viewActions.ofType<ViewAction.OnCameraMove>()

        val cameraChangesObserveThread = cameraChanges
            .observeOn(rxSchedulers.io())

        val cameraMovesObserveThread = cameraMoves
            .observeOn(rxSchedulers.io())

        subscribeUntilDetach(
            interactor
                .viewModel(
                    cameraChangesObserveThread,
                    cameraMovesObserveThread,
                )
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            view::bindTo,
            Timber::e
        )

        // withLatestFrom drops any click made before the first OnCameraChange, so nothing is
        // applied until the camera has reported at least once.
        val applyButtonClicks = view.viewActions.ofType<ViewAction.OnApplyButtonClick>()
        // Applies the latest camera position whenever the apply button is clicked
        subscribeUntilDetach(
            applyButtonClicks.withLatestFrom(cameraChanges) { _, cameraChange -> cameraChange },
            ::handleApplyButtonClick,
            Timber::e
        )
    }

    private fun handleApplyButtonClick(cameraChange: ViewAction.OnCameraChange) {
        interactor.applyDistanceFilter(
            cameraChange.bounds.center,
            cameraChange.circleRadius.toDouble()
        )
        // Navigation happens only after applyDistanceFilter returns, so a throw there skips going
        // back.
        appRouter.back()
    }
}
