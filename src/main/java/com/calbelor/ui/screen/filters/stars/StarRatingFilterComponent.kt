/*
 * Dagger component for one star-rating filter item: it takes its dependencies from
 * FiltersComponent, binds the concrete interactor to the contract interface and exposes the
 * presenter.
 */
package com.calbelor.ui.screen.filters.stars

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Binds
import dagger.Component
import dagger.Module

@Component(
    modules = [StarRatingFilterComponent.StarRatingFilterModule::class],
    dependencies = [FiltersComponent::class]
)
@ScreenScope
interface StarRatingFilterComponent {

    fun presenter(): StarRatingFilterPresenter

    /**
     * Built in StarRatingFilterView.create, once per inflated view.
     */
    @Component.Factory
    interface Factory {
        fun create(
            filtersComponent: FiltersComponent
        ): StarRatingFilterComponent
    }

    @Module
    interface StarRatingFilterModule {
        @Binds
        fun bindInteractor(interactor: StarRatingFilterInteractor): StarRatingFilterContract.Interactor
    }
}
