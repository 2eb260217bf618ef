/*
 * Dagger component for the meals-and-payment filter screen, built by its Factory from a
 * FiltersComponent it depends on, which exposes the screen-scoped presenter.
 */
package com.calbelor.ui.screen.filters.mealspayment

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    dependencies = [FiltersComponent::class],
    modules = [MealsPaymentFilterComponent.MealsPaymentFilterModule::class]
)
interface MealsPaymentFilterComponent {

    fun presenter(): MealsPaymentFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(
            filtersComponent: FiltersComponent
        ): MealsPaymentFilterComponent
    }

    @Module
    interface MealsPaymentFilterModule {
        /**
         * Lets the presenter ask for the Interactor interface while Dagger supplies
         * MealsPaymentFilterInteractor.
         */
        @Binds
        fun bindInteractor(interactor: MealsPaymentFilterInteractor): MealsPaymentFilterContract.Interactor
    }
}
