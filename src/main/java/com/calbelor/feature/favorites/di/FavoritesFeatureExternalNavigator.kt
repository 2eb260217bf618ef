/*
 * Navigation the host supplies to the favorites feature; unlike the two open methods,
 * createHotelScreen only builds and returns the hotel Fragment, leaving its placement to the
 * caller.
 */
package com.calbelor.feature.favorites.di

import androidx.fragment.app.Fragment

import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.model.SearchParams

interface FavoritesFeatureExternalNavigator {

    fun openSearchForm(searchParams: SearchParams?, fromBack: Boolean)

    fun openHotelScreen(initialData: HotelScreenInitialData, router: HotelExternalRouter)

    fun createHotelScreen(initialData: HotelScreenInitialData, router: HotelExternalRouter): Fragment
}
