/*
 * Dagger component for one picker feature: it is built from the outside dependencies and hands out
 * the feature-scoped presenter.
 */
package com.calbelor.feature.locationpicker

import cyvatix.common.di.scope.FeatureScope
import dagger.Component

@FeatureScope
@Component(dependencies = [LocationPickerFeatureDependencies::class])
interface LocationPickerFeatureComponent {

    fun presenter(): LocationPickerPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: LocationPickerFeatureDependencies): LocationPickerFeatureComponent
    }
}
