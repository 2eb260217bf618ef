/*
 * Implements the hotel feature's outward navigation by delegating to the auth and search form
 * screen navigators. @Singleton gives one instance per singleton-scoped component that binds it.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.navigator.AuthScreenNavigator
import com.calbelor.navigator.SearchFormScreenNavigator
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelFeatureNavigatorImpl @Inject constructor(
    authScreenNavigator: AuthScreenNavigator,
    searchFormScreenNavigator: SearchFormScreenNavigator
) : HotelFeatureExternalNavigator,
    AuthScreenNavigator by authScreenNavigator,
    SearchFormScreenNavigator by searchFormScreenNavigator
