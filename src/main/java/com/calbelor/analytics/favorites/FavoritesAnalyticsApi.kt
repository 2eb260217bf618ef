/*
 * Lets dependent components obtain the favorites area's FavoritesAnalytics instance.
 */
package com.calbelor.analytics.favorites

interface FavoritesAnalyticsApi {
    fun favoritesAnalytics(): FavoritesAnalytics
}
