/*
 * Connects the hotel-name filter view to its interactor and router, with every subscription ending
 * when the view detaches.
 */
package com.calbelor.ui.screen.filters.name

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class HotelNameFilterPresenter @Inject constructor(
    private val router: FiltersRouter,
    private val interactor: HotelNameFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<HotelNameFilterContract.View>() {

    override fun attachView(view: HotelNameFilterContract.View) {
        super.attachView(view)
        // The view model is built on the io scheduler and delivered to bindTo on the ui scheduler.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
        view.viewClicks().subscribeUntilDetach({ router.showHotelNamePicker() }, Timber::e)
        // Clearing switches to io, so reset() runs off the main thread.
        view.clearClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ interactor.clear() }, Timber::e)
    }
}
