/*
 * Connects the view to the interactor on attach. View models are built on the io scheduler and
 * bound on the ui scheduler. Item ids emitted by the view are passed to the interactor on io. Both
 * subscriptions end at detach, and errors are logged.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class HotelAmenitiesFilterPresenter @Inject constructor(
        private val interactor: HotelAmenitiesFilterContract.Interactor,
        private val rxSchedulers: RxSchedulers
) : BasePresenter<HotelAmenitiesFilterContract.View>() {

    override fun attachView(view: HotelAmenitiesFilterContract.View) {
        super.attachView(view)

        interactor.viewModel()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribeUntilDetach(view::bindTo, Timber::e)

        // Moving off the ui thread keeps filter toggling and the rebuild it may trigger away from
        // the main thread.
        view.toggleItem()
                .observeOn(rxSchedulers.io())
                .subscribeUntilDetach(interactor::toggleItem, Timber::e)
    }
}
