/*
 * Exposes one getter for each of seven navigators, so dependent components reach screen navigation
 * through interfaces alone.
 */
package com.calbelor.navigator

interface ScreenNavigatorApi {
    fun authScreenNavigator(): AuthScreenNavigator
    fun developerScreenNavigator(): DeveloperScreenNavigator
    fun hotelScreenNavigator(): HotelScreenNavigator
    fun locationPickerScreenNavigator(): LocationPickerScreenNavigator
    fun rateUsScreenNavigator(): RateUsScreenNavigator
    fun searchFormScreenNavigator(): SearchFormScreenNavigator
    fun searchStarterNavigator(): SearchStarterNavigator
}
