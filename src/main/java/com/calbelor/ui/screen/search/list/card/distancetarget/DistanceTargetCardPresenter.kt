/*
 * Connects the distance-target card view to its interactor. On attach, the interactor's model
 * stream is subscribed on the io scheduler and bound to the view on the ui scheduler. In the other
 * direction, label clicks, applied distances and live drag values from the view are moved to io
 * and forwarded to the interactor.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject

@FeatureScope
class DistanceTargetCardPresenter @Inject constructor(
    private val interactor: DistanceTargetCardContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DistanceTargetCardContract.View>() {

    override fun attachView(view: DistanceTargetCardContract.View) {
        super.attachView(view)

        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo)

        // The click value itself is dropped; any label click means "reset the distance".
        view.distanceLabelClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(onNext = { interactor.resetDistance() })

        view.distanceChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeDistance)

        view.distanceTrackingChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeDistanceTracking)
    }
}
