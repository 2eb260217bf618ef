/*
 * Dagger graph for the property-types filter screen: it depends on FiltersComponent, hands out the
 * presenter, and binds the concrete interactor to the contract's Interactor type, which is what
 * the presenter's constructor asks for.
 */
package com.calbelor.ui.screen.filters.properties

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.ui.screen.filters.FiltersComponent

import dagger.Binds
import dagger.Component
import dagger.Module

@Component(
    dependencies = [FiltersComponent::class],
    modules = [PropertyTypesFilterComponent.PropertyTypesFilterModule::class]
)
@ScreenScope
interface PropertyTypesFilterComponent {

    fun presenter(): PropertyTypesFilterPresenter

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new component instance around the given FiltersComponent.
         */
        fun create(filtersComponent: FiltersComponent): PropertyTypesFilterComponent
    }

    @Module
    interface PropertyTypesFilterModule {

        @Binds
        fun bindInteractor(interactor: PropertyTypesFilterInteractor): PropertyTypesFilterContract.Interactor
    }
}
