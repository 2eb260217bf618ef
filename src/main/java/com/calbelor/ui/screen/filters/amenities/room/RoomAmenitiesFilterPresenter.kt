/*
 * Connects the view to the interactor while the view is attached. View models are built on io and
 * bound on the ui scheduler. Toggle keys from the view reach the interactor on io. Errors from
 * either stream go to empty handlers.
 */
package com.calbelor.ui.screen.filters.amenities.room

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

@ScreenScope
class RoomAmenitiesFilterPresenter @Inject constructor(
    private val interactor: RoomAmenitiesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<RoomAmenitiesFilterContract.View>() {

    override fun attachView(view: RoomAmenitiesFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = view::bindTo, onError = { })

        view.toggleItem()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(onNext = interactor::toggleItem, onError = { })
    }
}
