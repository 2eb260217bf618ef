/*
 * Dagger component that supplies the presenter for this filter item. It takes its outside
 * dependencies from the FiltersComponent handed to the factory, and it resolves the contract's
 * Interactor to UserLanguageFilterInteractor at screen scope.
 */
package com.calbelor.ui.screen.filters.userlanguage

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.ui.screen.filters.FiltersComponent

import dagger.Binds
import dagger.Component
import dagger.Module

@Component(
    modules = [UserLanguageFilterComponent.UserLanguageFilterModule::class],
    dependencies = [FiltersComponent::class]
)
@ScreenScope
interface UserLanguageFilterComponent {

    fun presenter(): UserLanguageFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): UserLanguageFilterComponent
    }

    @Module
    interface UserLanguageFilterModule {

        /**
         * The presenter asks for the contract interface, and this binding supplies the concrete
         * interactor for it.
         */
        @Binds
        fun bindInteractor(interactor: UserLanguageFilterInteractor): UserLanguageFilterContract.Interactor
    }
}
