package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent
import dagger.Subcomponent

/** The graph of the detailed reviews tab; the gate selector is built from it. */
@Subcomponent
interface DetailedReviewsComponent {

    fun presenter(): DetailedReviewsPresenter

    /**
     * The gate selector's subcomponent sees this tab's bindings as well as its own.
     */
    fun gateSelectorComponentBuilder(): ReviewGateSelectorComponent.Builder
}
