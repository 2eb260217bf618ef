/*
 * Presenter for the picker screen. It streams the interactor's model to the view and passes each
 * item tap back to the interactor as a toggle. Both subscriptions start in attachView.
 */
package com.calbelor.ui.screen.filters.districts.choice

import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.ui.screen.filters.districts.DistrictsFilterContract
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.utils.rx.RxSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class DistrictsPickerPresenter @Inject constructor(
    private val interactor: DistrictsFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<DistrictsPickerView>() {

    override fun attachView(view: DistrictsPickerView) {
        super.attachView(view)
        subscribeUntilDetach(
            interactor.getViewModel()
                .ofType(MultiChoiceFilterModel.Initialized::class.java)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            view::bindTo,
            Timber::e
        )
        subscribeUntilDetach(
            view.itemsClicks
                .debounce(50L, TimeUnit.MILLISECONDS, rxSchedulers.computation()),
            { interactor.toggleItem(it.model) },
            Timber::e
        )
    }
}
