/*
 * Dagger graph, scoped to one screen, that builds the hotel-name filter presenter from the shared
 * FiltersComponent.
 */
package com.calbelor.ui.screen.filters.name

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [HotelNameFilterComponent.HotelNameFilterModule::class]
)
interface HotelNameFilterComponent {

    /**
     * The FiltersComponent passed in supplies dependencies such as the router and the filters this
     * graph does not bind itself.
     */
    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): HotelNameFilterComponent
    }

    fun presenter(): HotelNameFilterPresenter

    @Module
    interface HotelNameFilterModule {
        /**
         * Lets the presenter's Interactor dependency be met by HotelNameFilterInteractor.
         */
        @Binds
        fun bindInteractor(interactor: HotelNameFilterInteractor): HotelNameFilterContract.Interactor
    }
}
