/*
 * Dagger module that binds each of seven navigator interfaces to its implementation with @Binds,
 * so injecting the interface yields that class without a provider method. Five implementations are
 * the Impl classes nested in their interfaces, and two are separate classes.
 */
package com.calbelor.navigator

import dagger.Binds
import dagger.Module

@Module
internal interface ScreenNavigatorModule {

    @Binds
    fun bindAuthScreenNavigator(impl: AuthScreenNavigatorImpl): AuthScreenNavigator

    @Binds
    fun bindDeveloperScreenNavigator(impl: DeveloperScreenNavigatorImpl): DeveloperScreenNavigator

    @Binds
    fun bindHotelScreenNavigator(impl: HotelScreenNavigator.Impl): HotelScreenNavigator

    @Binds
    fun bindLocationPickerScreenNavigator(impl: LocationPickerScreenNavigator.Impl): LocationPickerScreenNavigator

    @Binds
    fun bindRateUsScreenNavigator(impl: RateUsScreenNavigator.Impl): RateUsScreenNavigator

    @Binds
    fun bindSearchFormScreenNavigator(impl: SearchFormScreenNavigator.Impl): SearchFormScreenNavigator

    @Binds
    fun bindSearchStarterNavigator(impl: SearchStarterNavigator.Impl): SearchStarterNavigator
}
