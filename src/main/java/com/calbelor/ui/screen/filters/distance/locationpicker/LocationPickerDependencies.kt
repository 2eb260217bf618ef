/*
 * Lists what the location picker graph takes from outside: routing, distance formatting, filters,
 * profile preferences, Rx schedulers and search.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Each method acts as a provision for the feature component; LocationPickerDependenciesComponent
 * implements it.
 */
interface LocationPickerDependencies {

    fun appRouter(): AppRouter
    fun distanceFormatter(): DistanceFormatter
    fun filtersRepository(): FiltersRepository
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
}
