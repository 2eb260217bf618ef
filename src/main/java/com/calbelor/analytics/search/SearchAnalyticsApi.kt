/*
 * Lets dependent components obtain the search analytics sender, its data and its interactor.
 */
package com.calbelor.analytics.search

interface SearchAnalyticsApi {
    fun searchAnalitics(): SearchAnalytics
    fun searchAnaliticsData(): SearchAnalyticsData
    fun searchAnaliticsInteractor(): SearchAnalyticsInteractor
}
