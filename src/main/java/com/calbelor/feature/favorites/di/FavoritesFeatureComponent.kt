/*
 * Dagger component for the favorites feature in FeatureScope, created only through its factory
 * from a host-supplied FavoritesFeatureDependencies; it exposes the feature presenter and a
 * builder for the city-level component.
 */
package com.calbelor.feature.favorites.di

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.feature.favorites.FavoritesPresenter
import com.calbelor.feature.favorites.city.CityFavoritesComponent

import dagger.Component

@FeatureScope
@Component(dependencies = [FavoritesFeatureDependencies::class])
interface FavoritesFeatureComponent {

    fun presenter(): FavoritesPresenter

    fun cityComponentBuilder(): CityFavoritesComponent.Builder

    @Component.Factory
    interface Factory {

        fun create(dependencies: FavoritesFeatureDependencies): FavoritesFeatureComponent
    }
}
