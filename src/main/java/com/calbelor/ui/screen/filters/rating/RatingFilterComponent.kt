/*
 * Dagger component at screen scope that builds the rating filter presenter from an external
 * RatingFilterDependencies object plus the rating and shared filters modules, through one factory
 * call.
 */
package com.calbelor.ui.screen.filters.rating

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@Component(
    dependencies = [RatingFilterDependencies::class],
    modules = [RatingFilterModule::class, FiltersComponent.FiltersModule::class]
)
@ScreenScope
interface RatingFilterComponent {

    fun presenter(): RatingFilterPresenter<RatingFilterContract.View>

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: RatingFilterDependencies
        ): RatingFilterComponent
    }
}
