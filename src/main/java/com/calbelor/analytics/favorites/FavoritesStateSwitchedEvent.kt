/*
 * Analytics event for one favorite toggle: the hotel, optional search parameters, list position,
 * action source and whether the hotel is now a favorite.
 */
package com.calbelor.analytics.favorites

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams

data class FavoritesStateSwitchedEvent(
    val hotel: GodHotel,
    val searchParams: SearchParams?,
    val positionInList: Int,
    val source: FavoritesActionSource,
    val isFavorite: Boolean
) : AnalyticsEvent()
