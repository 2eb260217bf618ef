/*
 * Dagger feature-scoped component that builds the price filter presenter from the price filter and
 * shared filters modules, taking its outside services from the PriceFilterDependencies instance
 * handed to its factory.
 */
package com.calbelor.ui.screen.filters.price

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@Component(
    modules = [
        PriceFilterModule::class,
        FiltersComponent.FiltersModule::class
    ],
    dependencies = [PriceFilterDependencies::class]
)
@FeatureScope
interface PriceFilterComponent {
    fun presenter(): PriceFilterPresenter<PriceFilterContract.View>

    @Component.Factory
    interface Factory {
        fun create(dependencies: PriceFilterDependencies): PriceFilterComponent
    }
}
