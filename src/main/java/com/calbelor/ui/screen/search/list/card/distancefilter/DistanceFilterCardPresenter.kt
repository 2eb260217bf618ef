/*
 * Connects the distance-filter card view to its interactor once a view attaches. View models from
 * the interactor are subscribed on the io scheduler and delivered to the view's bindTo on the ui
 * scheduler. Label clicks, committed distance changes and tracking values from the view are moved
 * to io and forwarded to the interactor. super.attachView runs before any of these subscriptions
 * is made.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject

@FeatureScope
class DistanceFilterCardPresenter @Inject constructor(
    private val interactor: DistanceFilterCardContract.Interactor,
    private val analyticsInteractor: FiltersAnalyticsInteractor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<DistanceFilterCardContract.View>() {

    override fun attachView(view: DistanceFilterCardContract.View) {
        super.attachView(view)

        // subscribeOn runs the upstream work of viewModel() on io, while observeOn hands each
        // model to the ui scheduler, since bindTo changes views.
        val viewModelFlowable = interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        viewModelFlowable.subscribeUntilDetach(view::bindTo)

        val labelClicksObservable = view.distanceLabelClicks()
            .observeOn(rxSchedulers.io())
        labelClicksObservable.subscribeUntilDetach(onNext = { interactor.resetDistanceFilter() })

        val distanceFilterChangesObservable = view.distanceChanges()
            .observeOn(rxSchedulers.io())
        // The analytics apply source is set to RESULTS before changeDistance runs; tracking
        // changes below skip this step.
        distanceFilterChangesObservable.subscribeUntilDetach(onNext = { distance ->
            analyticsInteractor.fillWithFiltersApplySource(FiltersAnalytics.FilterApplySource.RESULTS)
            interactor.changeDistance(distance)
        })

        // Tracking values go straight to changeDistanceTracking, with no analytics call.
        val distanceFilterTrackingChangesObservable = view.distanceTrackingChanges()
            .observeOn(rxSchedulers.io())
        distanceFilterTrackingChangesObservable.subscribeUntilDetach(interactor::changeDistanceTracking)
    }
}
