/*
 * Connects the distance filter view to the interactor and router, subscribing through
 * subscribeUntilDetach each time a view is attached. View models are rendered on the UI scheduler.
 * Slider and label events go to the interactor, and target and map button clicks open pickers
 * through the router. Every stream logs its errors with Timber.
 */
package com.calbelor.ui.screen.filters.distance

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class DistanceFilterPresenter @Inject constructor(
    private val router: FiltersRouter,
    private val interactor: DistanceFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DistanceFilterContract.View>() {

    override fun attachView(view: DistanceFilterContract.View) {
        super.attachView(view)

        // Filter updates can arrive from the io thread used for resets, so models are moved to the
        // UI scheduler before bindTo.
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                view::bindTo,
                Timber::e
            )

        // Resets run on the io scheduler, while slider events below reach the interactor on
        // whatever thread the view emits them.
        view.distanceLabelClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                { interactor.resetDistance() },
                Timber::e
            )

        view.distanceChanges().subscribeUntilDetach(
            interactor::changeDistance,
            Timber::e
        )

        view.distanceTrackingChanges().subscribeUntilDetach(
            interactor::changeDistanceTracking,
            Timber::e
        )

        view.targetClicks().subscribeUntilDetach(
            { router.showDistanceTargetPicker() },
            Timber::e
        )

        view.selectOnMapButtonClicks().subscribeUntilDetach(
            { router.showLocationPicker() },
            Timber::e
        )
    }
}
