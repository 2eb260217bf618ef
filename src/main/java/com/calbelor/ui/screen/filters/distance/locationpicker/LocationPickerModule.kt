package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import dagger.Module
import dagger.Provides

/**
 * The filters and the sort of the current search, read from the repository; the picker may only
 * be opened once a search has set them.
 */
@Module
class LocationPickerModule {

    /**
     * checkNotNull throws IllegalStateException if the repository holds no filters yet.
     */
    @Provides
    fun provideFilters(filtersRepository: FiltersRepository): Filters = checkNotNull(filtersRepository.filters)

    /**
     * checkNotNull throws IllegalStateException if the repository holds no sort yet.
     */
    @Provides
    fun provideSort(filtersRepository: FiltersRepository): Sort = checkNotNull(filtersRepository.sort)
}
