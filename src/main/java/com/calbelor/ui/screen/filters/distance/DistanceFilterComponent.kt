/*
 * Builds the distance filter presenter for one screen-scoped graph. Its remaining dependencies
 * come from FiltersComponent, which is passed in through the factory, and the module supplies the
 * Interactor binding.
 */
package com.calbelor.ui.screen.filters.distance

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [DistanceFilterComponent.DistanceFilterModule::class]
)
interface DistanceFilterComponent {
    fun presenter(): DistanceFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): DistanceFilterComponent
    }

    @Module
    interface DistanceFilterModule {
        /**
         * Lets the presenter depend on the Interactor interface while Dagger builds the concrete
         * DistanceFilterInteractor through its injected constructor.
         */
        @Binds
        fun bindInteractor(interactor: DistanceFilterInteractor): DistanceFilterContract.Interactor
    }
}
