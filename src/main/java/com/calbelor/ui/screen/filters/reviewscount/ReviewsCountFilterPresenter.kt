/*
 * Connects the reviews-count filter view to its interactor. View models flow from the interactor
 * into view.bindTo on the ui scheduler, and slider and label events flow back as interactor calls.
 * Errors in every stream go to Timber.e.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterContract.Interactor
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterContract.View
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

class ReviewsCountFilterPresenter @Inject constructor(
    private val interactor: Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<View>() {

    override fun attachView(view: View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
        // Committed ranges and label clicks hop to the io scheduler before reaching the
        // interactor.
        view.sliderRangeChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeSliderRange, Timber::e)
        // With no observeOn here, tracking ranges reach the interactor on whatever thread the
        // relay emits on.
        view.sliderRangeChangesTracking()
            .subscribeUntilDetach(interactor::changeSliderRangeTracking, Timber::e)
        view.labelClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ interactor.resetFilter() }, Timber::e)
    }
}
