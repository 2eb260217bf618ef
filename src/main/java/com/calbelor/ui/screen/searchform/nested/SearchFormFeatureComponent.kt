/*
 * Dagger component for the search form feature, under FeatureScope, so scope-annotated bindings
 * are shared within one component instance. It exposes the presenter, router, data interactor and
 * the nested picker components. Everything it needs from outside comes from
 * SearchFormFeatureDependencies.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerComponent
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerComponent
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import dagger.Component

@FeatureScope
@Component(dependencies = [SearchFormFeatureDependencies::class])
interface SearchFormFeatureComponent {

    fun presenter(): SearchFormPresenter

    fun router(): SearchFormRouter

    fun dataRepository(): SearchFormDataInteractor

    fun destinationPickerComponent(): DestinationPickerComponent

    fun datesPickerComponentBuilder(): DatesPickerComponent.Builder

    fun guestsPickerComponent(): GuestsPickerComponent

    /**
     * create is the only way to build the component; each call gives a new instance, so scoped
     * objects are not shared between calls.
     */
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: SearchFormFeatureDependencies
        ): SearchFormFeatureComponent
    }
}
