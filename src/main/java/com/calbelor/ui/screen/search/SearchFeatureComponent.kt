/*
 * Feature-scoped Dagger component for search, built from a SearchFeatureDependencies instance plus
 * SearchScreenModule; it exposes the router, presenter, search data and preferences, and the list
 * and map result components.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.search.list.ResultsListComponent
import com.calbelor.ui.screen.search.map.ResultsMapComponent
import dagger.Component

/**
 * Bindings marked FeatureScope are shared within one component instance; each Factory.create call
 * yields fresh ones.
 */
@FeatureScope
@Component(
    dependencies = [SearchFeatureDependencies::class],
    modules = [SearchScreenModule::class]
)
@SuppressWarnings("TooManyFunctions")
internal interface SearchFeatureComponent {

    @Component.Factory
    interface Factory {
        fun create(dependencies: SearchFeatureDependencies): SearchFeatureComponent
    }

    fun router(): SearchRouter

    fun presenter(): SearchPresenter

    fun searchInitialData(): SearchInitialData

    fun searchParams(): SearchParams

    fun searchPreferences(): SearchPreferences

    fun resultsListComponent(): ResultsListComponent

    fun resultsMapComponent(): ResultsMapComponent
}
