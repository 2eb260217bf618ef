package com.calbelor.ui.screen.hotel.reviews.summarized

import dagger.Subcomponent

/** The graph of the summarized reviews tab. */
@Subcomponent
interface SummarizedReviewsComponent {

    /**
     * The fragment asks for this only in createPresenter().
     */
    fun presenter(): SummarizedReviewsPresenter
}
