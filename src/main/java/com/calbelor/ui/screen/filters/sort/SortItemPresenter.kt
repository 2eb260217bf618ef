/*
 * Binds the sort item's view to its interactor once attached: view models are built on the io
 * scheduler and rendered on the ui one, while view taps open the sort menu through the router.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class SortItemPresenter @Inject constructor(
    private val router: FiltersRouter,
    private val interactor: SortItemContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<SortItemContract.View>() {

    override fun attachView(view: SortItemContract.View) {
        super.attachView(view)
        subscribeUntilDetach(
            interactor.viewModel()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            view::bindTo,
            { Timber.e(it) }
        )
        // Errors in either stream are only logged.
        subscribeUntilDetach(view.viewClicks(), { router.showSortMenu() }, { Timber.e(it) })
    }
}
