/*
 * Builds the feature-scoped Dagger graph for the agencies picker screen. It takes outside bindings
 * from AgenciesPickerDependencies instead of FiltersComponent, installs
 * FiltersComponent.FiltersModule, and binds the same AgenciesFilterInteractor class as the filter
 * row, so both screens use one Interactor contract.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterContract
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterInteractor
import dagger.Binds
import dagger.Component
import dagger.Module

@FeatureScope
@Component(
    dependencies = [AgenciesPickerDependencies::class],
    modules = [
        AgenciesPickerComponent.AgenciesPickerModule::class,
        FiltersComponent.FiltersModule::class
    ]
)
interface AgenciesPickerComponent {

    fun presenter(): AgenciesPickerPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: AgenciesPickerDependencies): AgenciesPickerComponent
    }

    @Module
    interface AgenciesPickerModule {

        @Binds
        fun bindInteractor(interactor: AgenciesFilterInteractor): AgenciesFilterContract.Interactor
    }
}
