/*
 * Declares both sides of the star-rating filter: the view renders view models and emits the star
 * counts the user toggles, and the interactor supplies view models and applies those toggles.
 */
package com.calbelor.ui.screen.filters.stars

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface StarRatingFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.StarRatingFilter> {
        fun bindTo(viewModel: StarRatingFilterViewModel)
        fun toggleItem(): Observable<Int>
    }

    interface Interactor {
        fun viewModel(): Observable<StarRatingFilterViewModel>
        fun toggleItem(numStars: Int)
    }
}
