package com.calbelor.feature.favorites.city

import androidx.fragment.app.Fragment

/**
 * The detail pane of the city favorites on tablets, next to the list of hotels.
 */
interface CityFavoritesTabletNavigator {

    /**
     * The caller builds the hotel details fragment; this only places it in the pane.
     */
    fun showHotelDetails(fragment: Fragment)

    fun clearDetails()
}
