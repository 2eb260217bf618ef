/*
 * Dagger component for the price filter card: it is built from a PriceFilterCardDependencies
 * instance through its Factory, keeps PriceFilterCardModule bindings in FeatureScope and exposes
 * only the presenter.
 */
package com.calbelor.ui.screen.search.list.card.price

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.ui.screen.filters.price.PriceFilterContract
import com.calbelor.ui.screen.filters.price.PriceFilterPresenter

import dagger.Component

@FeatureScope
@Component(
    dependencies = [PriceFilterCardDependencies::class],
    modules = [PriceFilterCardModule::class],
)
interface PriceFilterCardComponent {

    fun presenter(): PriceFilterPresenter<in PriceFilterContract.View>

    @Component.Factory
    interface Factory {
        fun create(dependencies: PriceFilterCardDependencies): PriceFilterCardComponent
    }
}
