/*
 * Drives the agencies filter row: on attach it subscribes to the interactor's model stream and
 * renders each model until the view detaches, and a row click opens the agencies picker through
 * the router.
 */
package com.calbelor.ui.screen.filters.agencies

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class AgenciesFilterPresenter @Inject constructor(
    private val interactor: AgenciesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
    private val router: FiltersRouter
) : BasePresenter<AgenciesFilterContract.View>() {

    override fun attachView(view: AgenciesFilterContract.View) {
        super.attachView(view)
        // The stream is subscribed on the io scheduler and delivered on the ui scheduler because
        // bindTo touches views; errors are only logged.
        interactor.getViewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
    }

    fun chooseAgencies() {
        router.showAgenciesPicker()
    }
}
