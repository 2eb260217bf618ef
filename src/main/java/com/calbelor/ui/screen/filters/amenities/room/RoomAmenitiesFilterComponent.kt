/*
 * Screen-scoped Dagger component that builds the room amenities presenter from a parent
 * FiltersComponent passed to its factory, with its module supplying the Interactor.
 */
package com.calbelor.ui.screen.filters.amenities.room

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@Component(
    dependencies = [FiltersComponent::class],
    modules = [RoomAmenitiesFilterComponent.RoomAmenitiesFilterModule::class],
)
@ScreenScope
interface RoomAmenitiesFilterComponent {

    fun presenter(): RoomAmenitiesFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): RoomAmenitiesFilterComponent
    }

    @Module
    interface RoomAmenitiesFilterModule {

        /**
         * Lets the presenter depend on the Interactor interface while Dagger injects this concrete
         * class.
         */
        @Binds
        fun bindInteractor(interactor: RoomAmenitiesFilterInteractor): RoomAmenitiesFilterContract.Interactor
    }
}
