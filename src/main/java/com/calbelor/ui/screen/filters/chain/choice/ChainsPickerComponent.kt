/*
 * Builds the feature-scoped Dagger graph for the chain picker screen. It takes a
 * ChainsPickerDependencies instance through its factory, adds the picker and filters modules, and
 * returns the presenter that the fragment creates.
 */
package com.calbelor.ui.screen.filters.chain.choice

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.chain.ChainsFilterContract
import com.calbelor.ui.screen.filters.chain.ChainsFilterInteractor

import dagger.Binds
import dagger.Component
import dagger.Module

@FeatureScope
@Component(
    modules = [
        ChainsPickerComponent.ChainsPickerModule::class,
        FiltersComponent.FiltersModule::class
    ],
    dependencies = [ChainsPickerDependencies::class]
)
interface ChainsPickerComponent {

    fun presenter(): ChainsPickerPresenter

    @Module
    interface ChainsPickerModule {

        /**
         * This lets the presenter ask for the contract's Interactor, and Dagger supplies the
         * concrete ChainsFilterInteractor in its place.
         */
        @Binds
        fun bindInteractor(interactor: ChainsFilterInteractor): ChainsFilterContract.Interactor
    }

    @Component.Factory
    interface Factory {

        fun create(dependencies: ChainsPickerDependencies): ChainsPickerComponent
    }
}
