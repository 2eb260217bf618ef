/*
 * Dagger component for the hotel-name picker. It builds the presenter from HotelNamePickerModule
 * and the shared filters module, and takes everything else from the HotelNamePickerDependencies
 * passed to its factory.
 */
package com.calbelor.ui.screen.filters.name.picker

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@FeatureScope
@Component(
    dependencies = [HotelNamePickerDependencies::class],
    modules = [
        HotelNamePickerModule::class,
        FiltersComponent.FiltersModule::class
    ]
)
interface HotelNamePickerComponent {

    fun presenter(): HotelNamePickerPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: HotelNamePickerDependencies): HotelNamePickerComponent
    }
}
