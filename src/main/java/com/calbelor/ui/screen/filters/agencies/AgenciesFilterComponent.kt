/*
 * Builds the per-screen Dagger graph for the agencies filter row. It takes its outside bindings
 * from FiltersComponent, exposes the presenter, and binds AgenciesFilterInteractor to the
 * Interactor contract so the presenter can receive it by interface.
 */
package com.calbelor.ui.screen.filters.agencies

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [AgenciesFilterComponent.AgenciesFilterModule::class]
)
interface AgenciesFilterComponent {

    fun presenter(): AgenciesFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): AgenciesFilterComponent
    }

    @Module
    interface AgenciesFilterModule {

        @Binds
        fun bindInteractor(interactor: AgenciesFilterInteractor): AgenciesFilterContract.Interactor
    }
}
