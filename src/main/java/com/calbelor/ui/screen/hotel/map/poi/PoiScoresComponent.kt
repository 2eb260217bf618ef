package com.calbelor.ui.screen.hotel.map.poi

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import dagger.Subcomponent

/** The graph of the sheet listing the scores of the places around the hotel. */
@Subcomponent
interface PoiScoresComponent {

    fun router(): HotelScreenRouter

    fun presenter(): PoiScoresPresenter

    /**
     * The builder takes no inputs, so every dependency of the sheet comes from the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PoiScoresComponent
    }
}
