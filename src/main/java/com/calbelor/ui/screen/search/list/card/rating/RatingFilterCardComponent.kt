/*
 * Dagger graph, scoped to a feature, that builds the rating filter card's presenter from its
 * module plus one dependencies object handed to the factory.
 */
package com.calbelor.ui.screen.search.list.card.rating

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.filters.rating.RatingFilterContract
import com.calbelor.ui.screen.filters.rating.RatingFilterPresenter
import dagger.Component

@FeatureScope
@Component(
    modules = [RatingFilterCardModule::class],
    dependencies = [RatingFilterCardDependencies::class],
)
internal interface RatingFilterCardComponent {

    @Component.Factory
    interface Factory {
        fun create(dependencies: RatingFilterCardDependencies): RatingFilterCardComponent
    }

    /**
     * Typed with an in-projected view so the shared rating filter view's createPresenter can
     * return it directly.
     */
    fun cardPresenter(): RatingFilterPresenter<in RatingFilterContract.View>
}
