package com.calbelor.ui.screen.hotel.offers

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterComponent
import dagger.Subcomponent

/** The graph of the hotel's offers (rooms) screen; its filters sheet is built from it. */
@ScreenScope
@Subcomponent
interface OffersComponent {

    fun presenter(): OffersPresenter

    fun router(): HotelScreenRouter

    fun interactor(): OffersInteractor

    /**
     * The filters sheet is built from here, so it reaches this screen's bindings, including its
     * OffersInteractor.
     */
    fun offersFiltersComponentBuilder(): OffersFilterComponent.Builder
}
