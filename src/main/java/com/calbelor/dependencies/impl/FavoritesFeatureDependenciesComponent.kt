/*
 * Has Dagger implement FavoritesFeatureDependencies from eight APIs plus FavoritesFeatureModule. A
 * provision method can be served by a binding from the module or from one of the APIs, but a type
 * bound by both is a duplicate binding.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.navigator.ScreenNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

/**
 * The factory takes no FavoritesFeatureModule parameter, so Dagger must be able to use the module
 * without a caller-supplied instance. Giving the module a constructor that needs arguments would
 * break code generation for this factory.
 */
@Component(
    modules = [FavoritesFeatureModule::class],
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        CoreFavoritesApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        FavoritesAnalyticsApi::class,
        CalbelorSdkApi::class,
        ScreenNavigatorApi::class
    ]
)
interface FavoritesFeatureDependenciesComponent : FavoritesFeatureDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            favoritesAnalyticsApi: FavoritesAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            screenNavigatorApi: ScreenNavigatorApi
        ): FavoritesFeatureDependenciesComponent
    }
}
