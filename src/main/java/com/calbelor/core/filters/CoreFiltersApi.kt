/*
 * Exposes the filters repository and filter preferences to other modules.
 */
package com.calbelor.core.filters

interface CoreFiltersApi {
    fun filtersRepository(): FiltersRepository
    fun filtersPreferences(): FiltersPreferences
}
