/*
 * Adds two subscriptions to the shared rating filter presenter when a view attaches, both ended on
 * detach. Adjustments from the interactor are delivered on the UI scheduler and shown as a toast
 * with the new rating, and each minimum-rating change from the view records results as the
 * filter-apply source in analytics.
 */
package com.calbelor.ui.screen.search.list.card.rating

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.ui.screen.filters.rating.RatingFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers

internal class RatingFilterCardPresenter(
    private val interactor: RatingFilterCardContract.Interactor,
    private val analyticsInteractor: FiltersAnalyticsInteractor,
    private val rxSchedulers: RxSchedulers,
) : RatingFilterPresenter<RatingFilterCardContract.View>(interactor, rxSchedulers) {

    override fun attachView(view: RatingFilterCardContract.View) {
        super.attachView(view)
        interactor.observeAdjustments()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { adjustment ->
                view.showFilterAdjustmentNoHotelsWithHigherRatingToast(adjustment.rating)
            })
        // Only the event matters; its value is ignored and the analytics call runs on the IO
        // scheduler.
        view.minRatingChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(onNext = { _ ->
                analyticsInteractor.fillWithFiltersApplySource(FiltersAnalytics.FilterApplySource.RESULTS)
            })
    }
}
