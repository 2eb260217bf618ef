/*
 * Maps each of four feature navigator interfaces to its implementation in this package, so a
 * request for the interface yields that class.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import dagger.Binds
import dagger.Module

@Module
internal interface FeatureNavigatorModule {

    @Binds
    fun bindHotelFeatureNavigator(impl: HotelFeatureNavigatorImpl): HotelFeatureExternalNavigator

    @Binds
    fun bindProfileFeatureNavigator(impl: ProfileFeatureNavigatorImpl): ProfileFeatureExternalNavigator

    @Binds
    fun bindSearchFeatureNavigator(impl: SearchFeatureNavigatorImpl): SearchFeatureExternalNavigator

    @Binds
    fun bindSearchFormFeatureNavigator(impl: SearchFormFeatureNavigatorImpl): SearchFormFeatureExternalNavigator
}
