/*
 * Dagger component for the districts filter, scoped to ScreenScope. Its Factory builds it from a
 * FiltersComponent, whose exposed bindings it uses. Its module binds DistrictsFilterInteractor as
 * the contract's Interactor.
 */
package com.calbelor.ui.screen.filters.districts

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(modules = [DistrictsFilterComponent.DistrictsFilterModule::class], dependencies = [FiltersComponent::class])
interface DistrictsFilterComponent {

    fun presenter(): DistrictsFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): DistrictsFilterComponent
    }

    @Module
    interface DistrictsFilterModule {

        @Binds
        fun bindInteractor(interactor: DistrictsFilterInteractor): DistrictsFilterContract.Interactor
    }
}
