/*
 * Dagger component for one sort filter item: its factory takes FiltersComponent as the source of
 * outside dependencies, its module binds SortItemInteractor to the interactor contract, and it
 * exposes the presenter.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [SortItemComponent.SortItemModule::class]
)
interface SortItemComponent {

    fun presenter(): SortItemPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): SortItemComponent
    }

    @Module
    interface SortItemModule {

        @Binds
        fun bindInteractor(interactor: SortItemInteractor): SortItemContract.Interactor
    }
}
