/*
 * What the summarized reviews screen must do: bind a model or show a ratings error.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import cyvatix.common.mvp.MvpView

interface SummarizedReviewsView : MvpView {
    fun bindTo(model: SummarizedReviewsModel)
    fun showRatingDataError()
}
