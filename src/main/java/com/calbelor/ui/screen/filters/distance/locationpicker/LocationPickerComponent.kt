/*
 * Declares the feature-scoped Dagger graph whose only exposed object is the location picker
 * presenter. The builder takes the open source as a bound instance and an external dependencies
 * object that supplies everything else.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import cyvatix.common.di.scope.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [LocationPickerDependencies::class],
    modules = [LocationPickerModule::class]
)
interface LocationPickerComponent {
    fun presenter(): LocationPickerPresenter

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindOpenSource(openSource: LocationPickerOpenSource): Builder
        fun locationPickerDependencies(locationPickerDependencies: LocationPickerDependencies): Builder
        /**
         * Dagger's generated build throws if either builder call was skipped.
         */
        fun build(): LocationPickerComponent
    }
}
