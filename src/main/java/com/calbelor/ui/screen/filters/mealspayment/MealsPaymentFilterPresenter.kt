/*
 * Connects view and interactor each time a view attaches: view models are subscribed on the io
 * scheduler and bound on the ui scheduler, and errors from both streams go to Timber.e.
 */
package com.calbelor.ui.screen.filters.mealspayment

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class MealsPaymentFilterPresenter @Inject constructor(
    val interactor: MealsPaymentFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<MealsPaymentFilterContract.View>() {

    override fun attachView(view: MealsPaymentFilterContract.View) {
        super.attachView(view)

        val updateView = interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        subscribeUntilDetach(updateView, view::bindTo, Timber::e)

        val toggleItemInteractor = view.toggleItem()
            .observeOn(rxSchedulers.io())
        subscribeUntilDetach(
            toggleItemInteractor,
            interactor::toggleItem,
            Timber::e
        )
    }
}
