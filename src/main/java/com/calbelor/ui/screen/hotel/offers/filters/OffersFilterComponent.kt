package com.calbelor.ui.screen.hotel.offers.filters

import dagger.Subcomponent

/** The graph of the sheet that filters the hotel's offers. */
@Subcomponent
interface OffersFilterComponent {

    fun presenter(): OffersFilterPresenter

    /**
     * The builder takes nothing; the sheet's dependencies come from the OffersComponent it is
     * built from.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): OffersFilterComponent
    }
}
