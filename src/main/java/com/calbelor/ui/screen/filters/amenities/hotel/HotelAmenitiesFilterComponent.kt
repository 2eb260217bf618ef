/*
 * Dagger component for the hotel amenities filter screen. It takes its dependencies from
 * FiltersComponent, binds the concrete interactor to the contract interface so the presenter can
 * be injected with it, and exposes that presenter.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.ui.screen.filters.FiltersComponent

import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [HotelAmenitiesFilterComponent.HotelAmenitiesFilterModule::class]
)
interface HotelAmenitiesFilterComponent {

    fun presenter(): HotelAmenitiesFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): HotelAmenitiesFilterComponent
    }

    @Module
    interface HotelAmenitiesFilterModule {

        @Binds
        fun bindInteractor(
            interactor: HotelAmenitiesFilterInteractor
        ): HotelAmenitiesFilterContract.Interactor
    }
}
