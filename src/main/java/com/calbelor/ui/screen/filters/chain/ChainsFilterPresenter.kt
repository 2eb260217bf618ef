/*
 * Presenter for the chains filter row: on attach it streams the interactor's models to the view,
 * and on click it asks the router to open the chain picker.
 */
package com.calbelor.ui.screen.filters.chain

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class ChainsFilterPresenter @Inject constructor(
    private val interactor: ChainsFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
    private val router: FiltersRouter,
) : BasePresenter<ChainsFilterContract.View>() {

    override fun attachView(view: ChainsFilterContract.View) {
        super.attachView(view)
        // The stream is subscribed on the io scheduler and delivered on the ui scheduler before
        // bindTo runs, and errors are only logged, so after one the stream ends and the view keeps
        // its last bound model.
        subscribeUntilDetach(
            observable = interactor.viewModel
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            onNext = view::bindTo,
            onError = Timber::e
        )
    }

    fun chooseChains() {
        router.showChainsPicker()
    }
}
