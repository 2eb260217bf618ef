/*
 * Exposes one navigator for each of four features: hotel, profile, search and search form;
 * FeatureNavigatorModule binds the implementations behind them.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator

/**
 * Callers get interfaces only, and FeatureNavigatorModule decides which class answers each one.
 */
interface FeatureNavigatorApi {
    fun hotelFeatureNavigator(): HotelFeatureExternalNavigator
    fun profileFeatureNavigator(): ProfileFeatureExternalNavigator
    fun searchFeatureNavigator(): SearchFeatureExternalNavigator
    fun searchFormFeatureNavigator(): SearchFormFeatureExternalNavigator
}
