/*
 * Implements the favorites feature's outward navigation purely by Kotlin delegation to the hotel
 * and search form screen navigators. It compiles only while those two cover every member
 * FavoritesFeatureExternalNavigator requires.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.calbelor.navigator.HotelScreenNavigator
import com.calbelor.navigator.SearchFormScreenNavigator
import javax.inject.Inject

internal class FavoritesFeatureNavigatorImpl @Inject constructor(
    hotelScreenNavigator: HotelScreenNavigator,
    searchFormScreenNavigator: SearchFormScreenNavigator
) : FavoritesFeatureExternalNavigator,
    HotelScreenNavigator by hotelScreenNavigator,
    SearchFormScreenNavigator by searchFormScreenNavigator
