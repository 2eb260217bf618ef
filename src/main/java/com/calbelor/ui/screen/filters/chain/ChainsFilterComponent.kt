/*
 * Dagger component that builds a screen-scoped ChainsFilterPresenter from what FiltersComponent
 * exposes, binding ChainsFilterInteractor as the contract's Interactor; ChainsFilterView creates
 * one per row through the factory.
 */
package com.calbelor.ui.screen.filters.chain

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.ui.screen.filters.FiltersComponent

import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [ChainsFilterComponent.ChainsFilterModule::class],
)
interface ChainsFilterComponent {

    fun presenter(): ChainsFilterPresenter

    @Module
    interface ChainsFilterModule {

        /**
         * The presenter asks for the Interactor interface, and this binding supplies the
         * injectable ChainsFilterInteractor.
         */
        @Binds
        fun bindInteractor(interactor: ChainsFilterInteractor): ChainsFilterContract.Interactor
    }

    @Component.Factory
    interface Factory {

        fun create(filtersComponent: FiltersComponent): ChainsFilterComponent
    }
}
