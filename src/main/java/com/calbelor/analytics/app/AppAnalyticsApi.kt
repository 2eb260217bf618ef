/*
 * Gives access to the app analytics tracker, its data source and its interactor.
 */
package com.calbelor.analytics.app

interface AppAnalyticsApi {
    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun appAnalyticsInteractor(): AppAnalyticsInteractor
}
