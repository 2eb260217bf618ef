/*
 * Lets the favorites feature ask for its external navigator and get FavoritesFeatureNavigatorImpl;
 * internal keeps the module inside this Kotlin module.
 */
package com.calbelor.dependencies.impl

import com.calbelor.dependencies.navigator.FavoritesFeatureNavigatorImpl
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import dagger.Binds
import dagger.Module

@Module
internal interface FavoritesFeatureModule {

    @Binds
    fun bindExternalNavigator(impl: FavoritesFeatureNavigatorImpl): FavoritesFeatureExternalNavigator
}
