/*
 * Dagger component for the distance-target card: its factory takes DistanceTargetCardDependencies
 * and the component provides the presenter, with bindings from DistanceTargetCardModule under
 * FeatureScope.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import cyvatix.common.di.scope.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DistanceTargetCardDependencies::class],
    modules = [DistanceTargetCardModule::class]
)
internal interface DistanceTargetCardComponent {
    fun presenter(): DistanceTargetCardPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: DistanceTargetCardDependencies): DistanceTargetCardComponent
    }
}
