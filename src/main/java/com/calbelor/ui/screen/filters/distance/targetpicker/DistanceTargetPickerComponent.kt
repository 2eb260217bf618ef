/*
 * Defines the Dagger graph for the distance target picker screen. It takes shared services from
 * DistanceTargetPickerDependencies, adds DistanceTargetPickerModule, and hands out the presenter.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.di.scope.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    modules = [DistanceTargetPickerModule::class],
    dependencies = [DistanceTargetPickerDependencies::class],
)
interface DistanceTargetPickerComponent {

    fun presenter(): DistanceTargetPickerPresenter

    @Component.Builder
    interface Builder {

        fun distanceTargetPickerDependencies(distanceTargetPickerDependencies: DistanceTargetPickerDependencies): Builder

        /**
         * Makes the caller's open source injectable anywhere in this graph.
         */
        @BindsInstance
        fun bindOpenSource(openSource: DistanceTargetPickerOpenSource): Builder

        /**
         * Dagger's generated build() throws if either the dependencies object or the open source
         * was not supplied.
         */
        fun build(): DistanceTargetPickerComponent
    }
}
