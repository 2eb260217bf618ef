package com.calbelor.ui.screen.search.list.card.rating

import com.calbelor.ui.screen.filters.rating.RatingFilterContract
import io.reactivex.Observable

/**
 * The rating filter card on the results list: the filter's contract plus the notice shown when the
 * requested minimum rating was lowered so that some hotels stay visible.
 */
internal interface RatingFilterCardContract {

    interface Interactor : RatingFilterContract.Interactor {
        /**
         * Emits when the requested minimum rating was lowered, which the view shows as the toast
         * below.
         */
        fun observeAdjustments(): Observable<RatingFilterCardInteractor.Adjustment>
    }

    interface View : RatingFilterContract.View {
        fun showFilterAdjustmentNoHotelsWithHigherRatingToast(rating: Int)
    }
}
