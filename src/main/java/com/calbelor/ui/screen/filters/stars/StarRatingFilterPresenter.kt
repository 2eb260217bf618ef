/*
 * Wires the star-rating view to its interactor while the view is attached. View models are built
 * on the io scheduler and bound on the ui scheduler. Toggled star counts are passed to the
 * interactor on io.
 */
package com.calbelor.ui.screen.filters.stars

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class StarRatingFilterPresenter @Inject constructor(
    private val interactor: StarRatingFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<StarRatingFilterContract.View>() {

    override fun attachView(view: StarRatingFilterContract.View) {
        super.attachView(view)

        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.bindTo(it) }, { Timber.e(it) })

        // Errors from either stream are only logged.
        view.toggleItem()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ interactor.toggleItem(it) }, { Timber.e(it) })
    }
}
