/*
 * Contract between the rating filter view and its presenter: the view emits slider and label
 * events and renders view models, while the interactor streams view models and applies rating
 * changes and resets.
 */
package com.calbelor.ui.screen.filters.rating

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface RatingFilterContract {

    interface View : MvpView, ItemView<Any> {

        fun minRatingChanges(): Observable<Int>

        fun ratingLabelClicks(): Observable<Unit>

        fun bindTo(viewModel: RatingFilterViewModel)
    }

    interface Interactor {

        fun viewModel(): Observable<RatingFilterViewModel>

        fun resetRatingFilter()

        fun changeMinRating(minRating: Int)
    }
}
