/*
 * Dagger component that builds the reviews-count filter presenter from a FiltersComponent passed
 * to its factory, scoping its own bindings to ScreenScope.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@ScreenScope
@Component(
    modules = [ReviewsCountFilterComponent.ReviewsCountFilterModule::class],
    dependencies = [FiltersComponent::class]
)
interface ReviewsCountFilterComponent {
    fun presenter(): ReviewsCountFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): ReviewsCountFilterComponent
    }

    @Module
    interface ReviewsCountFilterModule {
        /**
         * Satisfies the presenter's Interactor parameter with the injectable
         * ReviewsCountFilterInteractor class.
         */
        @Binds
        fun bindInteractor(interactor: ReviewsCountFilterInteractor): ReviewsCountFilterContract.Interactor
    }
}
