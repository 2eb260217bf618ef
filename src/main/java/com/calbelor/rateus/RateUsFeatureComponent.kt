/*
 * Dagger graph for the rate-us feature, built from the host's dependency interface; its scope
 * makes screenPresenter() return one presenter per component.
 */
package com.calbelor.rateus

import cyvatix.common.di.scope.FeatureScope

import dagger.Component

@FeatureScope
@Component(dependencies = [RateUsFeatureDependencies::class])
interface RateUsFeatureComponent {

    fun screenPresenter(): RateUsPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: RateUsFeatureDependencies): RateUsFeatureComponent
    }
}
