/*
 * The Dagger component for the favorites module. It is held in a static instance that init must
 * set before get is called.
 */
package com.calbelor.core.favorites.di

import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [CoreFavoritesDependencies::class],
    modules = [CoreFavoritesModule::class]
)
interface CoreFavoritesComponent : CoreFavoritesApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance availability: FavoritesFeatureAvailability,
            coreFavoritesDependencies: CoreFavoritesDependencies
        ): CoreFavoritesComponent
    }

    companion object {

        /**
         * Reading this before init throws UninitializedPropertyAccessException. Calling init again
         * replaces it with a new component.
         */
        lateinit var instance: CoreFavoritesComponent

        fun init(availability: FavoritesFeatureAvailability, dependencies: CoreFavoritesDependencies) {
            // The availability flag is bound as an instance, so it can be injected anywhere in
            // this component.
            instance = DaggerCoreFavoritesComponent.factory().create(availability, dependencies)
        }

        fun get(): CoreFavoritesApi = instance
    }
}
