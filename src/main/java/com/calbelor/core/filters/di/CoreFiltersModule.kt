/*
 * Binds the filters repository and preferences interfaces to their implementations. These bindings
 * carry no scope annotation here, so an unscoped implementation class gives a new instance on each
 * injection.
 */
package com.calbelor.core.filters.di

import com.calbelor.core.filters.FiltersPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.impl.FiltersPreferencesImpl
import com.calbelor.core.filters.impl.FiltersRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CoreFiltersModule {

    @Binds
    abstract fun bindFiltersRepository(impl: FiltersRepositoryImpl): FiltersRepository

    @Binds
    abstract fun bindFiltersPreferences(impl: FiltersPreferencesImpl): FiltersPreferences
}
