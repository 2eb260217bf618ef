/*
 * Provides the feature-scoped SearchInitialData, taken from the repository's current search value,
 * and the SearchParams inside it; checkNotNull throws IllegalStateException if no search exists
 * when the scope is built.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import dagger.Module
import dagger.Provides

@Module
class SearchScreenModule {

    @Provides
    @FeatureScope
    fun searchInitialData(searchRepository: SearchRepository): SearchInitialData =
        checkNotNull(searchRepository.searchStream.value).initialData

    @Provides
    @FeatureScope
    fun searchParams(searchInitialData: SearchInitialData): SearchParams =
        searchInitialData.searchParams
}
