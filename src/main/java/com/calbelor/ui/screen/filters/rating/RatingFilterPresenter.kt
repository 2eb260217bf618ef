/*
 * Connects the rating filter view to its interactor once a view attaches. View models from the
 * interactor are produced on the io scheduler and delivered on the ui scheduler to bindTo. Label
 * clicks and slider changes are moved to io before they reach the interactor. Each of the three
 * streams logs its errors through Timber.
 */
package com.calbelor.ui.screen.filters.rating

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

open class RatingFilterPresenter<V : RatingFilterContract.View> @Inject constructor(
    private val interactor: RatingFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)
        subscribeUntilDetach(
            observable = interactor.viewModel()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            onNext = view::bindTo,
            onError = Timber::e
        )
        subscribeUntilDetach(
            observable = view.ratingLabelClicks()
                .observeOn(rxSchedulers.io()),
            onNext = { interactor.resetRatingFilter() },
            onError = Timber::e
        )
        subscribeUntilDetach(
            observable = view.minRatingChanges()
                .observeOn(rxSchedulers.io()),
            onNext = interactor::changeMinRating,
            onError = Timber::e
        )
    }
}
