/*
 * Connects the view to the chains filter interactor. Model updates flow from the interactor to the
 * view on the UI thread, and item taps flow back as toggles.
 */
package com.calbelor.ui.screen.filters.chain.choice

import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.ui.screen.filters.chain.ChainsFilterContract
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.utils.rx.RxSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ChainsPickerPresenter @Inject constructor(
    private val interactor: ChainsFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<ChainsPickerView>() {

    /**
     * Taps pass through debounce, which emits only the last tap after 50 ms of quiet, so taps on
     * two different items within that window toggle only the second. toggleItem then runs on the
     * computation scheduler.
     */
    override fun attachView(view: ChainsPickerView) {
        super.attachView(view)
        // ofType drops every model that is not Initialized, and observeOn moves bindTo onto the UI
        // scheduler.
        interactor.viewModel
            .ofType(MultiChoiceFilterModel.Initialized::class.java)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = view::bindTo,
                onError = Timber::e
            )

        // Collapse rapid taps so each burst toggles an item only once
        view.itemsClicks
            .debounce(50, TimeUnit.MILLISECONDS, rxSchedulers.computation())
            .subscribeUntilDetach(
                onNext = { interactor.toggleItem(it.model) },
                onError = Timber::e
            )
    }
}
