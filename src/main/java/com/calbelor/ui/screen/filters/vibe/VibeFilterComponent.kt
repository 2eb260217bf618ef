/*
 * Builds the screen-scoped Dagger graph for one vibe filter row, taking shared dependencies from
 * FiltersComponent.
 */
package com.calbelor.ui.screen.filters.vibe

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.ui.screen.filters.FiltersComponent

import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [VibeFilterComponent.VibeFilterModule::class]
)
internal interface VibeFilterComponent {
    fun presenter(): VibeFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): VibeFilterComponent
    }

    @Module
    interface VibeFilterModule {
        /**
         * Lets the presenter ask for the Interactor interface while Dagger supplies the injectable
         * VibeFilterInteractor.
         */
        @Binds
        fun bindInteractor(interactor: VibeFilterInteractor): VibeFilterContract.Interactor
    }
}
