/*
 * Dagger component, scoped to one feature, that builds the distance filter card's graph from the
 * supplied dependencies and hands out its presenter.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import cyvatix.common.di.scope.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DistanceFilterCardDependencies::class],
    modules = [DistanceFilterCardModule::class]
)
interface DistanceFilterCardComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: DistanceFilterCardDependencies
        ): DistanceFilterCardComponent
    }

    fun presenter(): DistanceFilterCardPresenter
}
