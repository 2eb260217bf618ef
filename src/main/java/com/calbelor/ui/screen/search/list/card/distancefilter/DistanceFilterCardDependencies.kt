/*
 * Lists what the distance filter card takes from its host: formatting, filters, preferences,
 * strings and schedulers, plus analytics data and interactors. Of these,
 * DistanceFilterCardModule_ProvideInteractorFactory passes four to the module to build the
 * interactor.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface DistanceFilterCardDependencies {
    fun distanceFormatter(): DistanceFormatter
    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor
    fun filtersRepository(): FiltersRepository
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
    fun stringProvider(): StringProvider
    /**
     * Search and filters analytics data come in alongside the analytics interactors.
     */
    fun searchAnalyticsData(): SearchAnalyticsData
    fun filtersAnalyticsData(): FiltersAnalyticsData
    fun filtersAnalytics(): FiltersAnalytics
}
