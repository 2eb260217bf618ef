/*
 * Builds the dependency graphs for the auth and favorites features. Each call creates a new Dagger
 * component wired from shared API components obtained through their get() accessors.
 */
package com.calbelor.dependencies

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerAuthFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFavoritesFeatureDependenciesComponent
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * When no processor is passed, a new AuthProcessor.Stub is created for this call and bound into
 * the graph. Callers pass their own processor to replace it.
 */
internal fun authFeatureDependencies(
    authProcessor: AuthProcessor = AuthProcessor.Stub(),
): AuthFeatureDependencies {
    // Builder form: build() throws IllegalStateException if a required component dependency setter
    // is missing, so dropping one of these lines fails at runtime rather than at compile time.
    return DaggerAuthFeatureDependenciesComponent.builder()
        .bindAuthProcessor(authProcessor)
        .baseAnalyticsApi(BaseAnalyticsComponent.get())
        .coreUtilsApi(CoreUtilsComponent.get())
        .applicationApi(ApplicationComponent.get())
        .networkApi(NetworkComponent.get())
        .build()
}

/**
 * Takes ScreenNavigatorComponent as its navigator API, not the FeatureNavigatorComponent that the
 * search, hotel and profile builders use.
 */
internal fun favoritesFeatureDependencies(): FavoritesFeatureDependencies {
    return DaggerFavoritesFeatureDependenciesComponent.factory().create(
        appAnalyticsApi = AppAnalyticsComponent.get(),
        favoritesAnalyticsApi = FavoritesAnalyticsComponent.get(),
        coreFavoritesApi = CoreFavoritesComponent.get(),
        coreUtilsApi = CoreUtilsComponent.get(),
        coreProfileApi = CoreProfileComponent.get(),
        applicationApi = ApplicationComponent.get(),
        calbelorSdkApi = CalbelorSdkComponent.get(),
        screenNavigatorApi = ScreenNavigatorComponent.get(),
    )
}
