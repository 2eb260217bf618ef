/*
 * On attach, it builds the interactor's view-model stream from the view's query streams. The
 * stream is subscribed on the IO scheduler, and each model is delivered to bindTo on the UI
 * scheduler. Errors are logged through Timber.
 */
package com.calbelor.ui.screen.filters.name.picker

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class HotelNamePickerPresenter @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val interactor: HotelNamePickerContract.Interactor
) : BasePresenter<HotelNamePickerContract.View>() {

    override fun attachView(view: HotelNamePickerContract.View) {
        super.attachView(view)
        interactor.viewModel(view.queryChanges(), view.querySubmits())
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
    }
}
