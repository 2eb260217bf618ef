/*
 * Exposes a nullable starting SearchParams, fixed at construction, as an injectable binding.
 */
package com.calbelor.dependencies.impl

import com.calbelor.sdk.model.SearchParams
import dagger.Module
import dagger.Provides

@Module
internal class SearchFormFeatureModule(
    private val params: SearchParams?
) {

    @Provides
    fun provideInitialSearchParams(): SearchParams? = params
}
