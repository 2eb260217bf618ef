/*
 * Lets dependent components obtain the filter analytics data, the sender and the interactor.
 */
package com.calbelor.analytics.filters

interface FiltersAnalyticsApi {
    fun filtersAnalyticsData(): FiltersAnalyticsData
    fun filtersAnalytics(): FiltersAnalytics
    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor
}
