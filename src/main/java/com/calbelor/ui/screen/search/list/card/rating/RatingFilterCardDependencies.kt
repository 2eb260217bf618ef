/*
 * Declares the objects the rating filter card takes from its enclosing scope. The parameters of
 * RatingFilterCardModule's providers use four of these types: the search and filters repositories,
 * the analytics interactor and the schedulers.
 */
package com.calbelor.ui.screen.search.list.card.rating

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface RatingFilterCardDependencies {
    fun filtersAnalytics(): FiltersAnalytics
    fun filtersAnalyticsData(): FiltersAnalyticsData
    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor
    fun filtersRepository(): FiltersRepository
    fun rxSchedulers(): RxSchedulers
    fun searchAnalyticsData(): SearchAnalyticsData
    fun searchRepository(): SearchRepository
}
