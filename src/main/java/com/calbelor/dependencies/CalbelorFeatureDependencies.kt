/*
 * Builds the dependency objects that individual feature screens receive. All but the last function
 * assemble a generated Dagger component from shared API components fetched through their get()
 * accessors. Some pass only those shared APIs, while others also bind per-call values such as
 * search parameters, a starting location with a result emitter, or a rate-us config. Each call
 * creates a new component instance, so repeated calls produce separate graphs. The feature-flags
 * settings dependencies skip Dagger and delegate by hand to the application API.
 */
package com.calbelor.dependencies

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.di.NetworkKeysComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.auth.di.CoreAuthComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.dependencies.impl.DaggerHotelFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerLocationPickerFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerProfileFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerRateUsFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerRootSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.SearchFormFeatureModule
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.feature.locationpicker.LocationPickerFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerInitialData
import com.calbelor.feature.profile.di.ProfileFeatureDependencies
import com.calbelor.rateus.RateUsFeatureDependencies
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies
import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.searchform.nested.SearchFormFeatureDependencies
import com.calbelor.ui.screen.searchform.root.RootSearchFormFeatureDependencies
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.feature.featureflags.FeatureFlagsSettingsDependencies
import com.ixdelia.maps.model.LatLng
import com.ixdelia.utils.BuildInfo

import io.reactivex.SingleEmitter

/**
 * Returns a newly created Dagger component as the SearchFeatureDependencies. The factory's create
 * method takes every component dependency at once, so a new required API on the component must be
 * added here as a named argument or the call stops compiling.
 */
internal fun searchFeatureDependencies(): SearchFeatureDependencies {
    // Named arguments make the order of the lines below irrelevant, but each name must match the
    // factory's parameter name exactly.
    return DaggerSearchFeatureDependenciesComponent.factory().create(
        appAnalyticsApi = AppAnalyticsComponent.get(),
        searchAnalyticsApi = SearchAnalyticsComponent.get(),
        favoritesAnalyticsApi = FavoritesAnalyticsComponent.get(),
        filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
        applicationApi = ApplicationComponent.get(),
        coreSearchApi = CoreSearchComponent.get(),
        coreDeveloperApi = CoreDeveloperComponent.get(),
        coreFiltersApi = CoreFiltersComponent.get(),
        coreFavoritesApi = CoreFavoritesComponent.get(),
        coreLocationApi = CoreLocationComponent.get(),
        coreProfileApi = CoreProfileComponent.get(),
        coreUtilsApi = CoreUtilsComponent.get(),
        calbelorSdkApi = CalbelorSdkComponent.get(),
        coreRateUsApi = CoreRateUsComponent.get(),
        networkApi = NetworkComponent.get(),
        featureNavigatorApi = FeatureNavigatorComponent.get(),
    )
}

/**
 * Takes the widest set of shared APIs in this file, including the account-sync, feedback-email and
 * network-keys components that the search feature does not get. Its argument names (searchApi,
 * navigatorApi and so on) follow this component's own factory signature rather than the search
 * feature's.
 */
internal fun hotelFeatureDependencies(): HotelFeatureDependencies {
    return DaggerHotelFeatureDependenciesComponent.factory().create(
        baseAnalytics = BaseAnalyticsComponent.get(),
        appAnalyticsApi = AppAnalyticsComponent.get(),
        searchAnalyticsApi = SearchAnalyticsComponent.get(),
        application = ApplicationComponent.get(),
        searchApi = CoreSearchComponent.get(),
        filtersApi = CoreFiltersComponent.get(),
        developerApi = CoreDeveloperComponent.get(),
        locationApi = CoreLocationComponent.get(),
        profileApi = CoreProfileComponent.get(),
        utilsApi = CoreUtilsComponent.get(),
        favoritesApi = CoreFavoritesComponent.get(),
        accountApi = CoreAccountDataSyncComponent.get(),
        calbelorSdkApi = CalbelorSdkComponent.get(),
        feedbackEmailApi = CoreFeedbackEmailComponent.get(),
        networkApi = NetworkComponent.get(),
        navigatorApi = FeatureNavigatorComponent.get(),
        networkKeysApi = NetworkKeysComponent.get(),
    )
}

/**
 * Needs only four shared APIs, the smallest set among the factory-based builders here.
 */
internal fun rootSearchFormFeatureDependencies(): RootSearchFormFeatureDependencies {
    return DaggerRootSearchFormFeatureDependenciesComponent.factory().create(
        baseAnalyticsApi = BaseAnalyticsComponent.get(),
        appAnalyticsApi = AppAnalyticsComponent.get(),
        applicationApi = ApplicationComponent.get(),
        calbelorSdkApi = CalbelorSdkComponent.get(),
    )
}

/**
 * searchParams may be null. It is wrapped unchanged in SearchFormFeatureModule, so any handling of
 * a missing value is left to what that module provides from it.
 */
internal fun searchFormFeatureDependencies(
    searchParams: SearchParams?
): SearchFormFeatureDependencies {
    // Builder form lets the module instance carrying searchParams be passed in. Dagger's build()
    // throws IllegalStateException if a required component dependency setter was not called, so
    // dropping one of these lines fails at runtime rather than at compile time.
    return DaggerSearchFormFeatureDependenciesComponent.builder()
        .appAnalyticsApi(AppAnalyticsComponent.get())
        .applicationApi(ApplicationComponent.get())
        .calbelorSdkApi(CalbelorSdkComponent.get())
        .coreDatabaseApi(CoreDatabaseComponent.get())
        .coreLocationApi(CoreLocationComponent.get())
        .coreUtilsApi(CoreUtilsComponent.get())
        .coreProfileApi(CoreProfileComponent.get())
        .networkApi(NetworkComponent.get())
        .featureNavigatorApi(FeatureNavigatorComponent.get())
        .searchFormFeatureModule(
            SearchFormFeatureModule(
                params = searchParams
            )
        )
        .build()
}


/**
 * Binds the caller's starting point and result emitter into the component so the picker's graph
 * can inject them. Only the application API comes from the shared components.
 */
internal fun locationPickerFeatureDependencies(
    initialLocation: LatLng,
    emitter: SingleEmitter<LatLng>
): LocationPickerFeatureDependencies {
    // The initial location is wrapped in LocationPickerInitialData before binding, so the graph
    // provides that wrapper type rather than a bare LatLng.
    return DaggerLocationPickerFeatureDependenciesComponent.builder()
        .bindInitialData(LocationPickerInitialData(initialLocation))
        .bindResultEmitter(emitter)
        .applicationApi(ApplicationComponent.get())
        .build()
}

/**
 * The config is passed straight into the factory alongside the shared APIs, so each rate-us
 * component instance stays tied to the config it was created with.
 */
internal fun rateUsFeatureDependencies(
    config: RateUsConfig,
): RateUsFeatureDependencies {
    return DaggerRateUsFeatureDependenciesComponent.factory().create(
        baseAnalyticsApi = BaseAnalyticsComponent.get(),
        applicationApi = ApplicationComponent.get(),
        coreUtilsApi = CoreUtilsComponent.get(),
        coreRateUsApi = CoreRateUsComponent.get(),
        coreFeedbackEmailApi = CoreFeedbackEmailComponent.get(),
        rateUsConfig = config,
    )
}

/**
 * This is the only builder in the file that receives the auth component, in addition to the shared
 * core APIs.
 */
internal fun profileFeatureDependencies(): ProfileFeatureDependencies {
    return DaggerProfileFeatureDependenciesComponent.factory().create(
        baseAnalyticsApi = BaseAnalyticsComponent.get(),
        appAnalyticsApi = AppAnalyticsComponent.get(),
        applicationApi = ApplicationComponent.get(),
        coreUtilsApi = CoreUtilsComponent.get(),
        coreRateUsApi = CoreRateUsComponent.get(),
        coreFeedbackEmailApi = CoreFeedbackEmailComponent.get(),
        coreProfileApi = CoreProfileComponent.get(),
        coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
        coreAuthApi = CoreAuthComponent.get(),
        networkApi = NetworkComponent.get(),
        calbelorSdkApi = CalbelorSdkComponent.get(),
        coreDeveloperApi = CoreDeveloperComponent.get(),
        featureNavigatorApi = FeatureNavigatorComponent.get(),
    )
}

/**
 * Implements FeatureFlagsSettingsDependencies by hand with an anonymous object instead of a Dagger
 * component.
 */
internal fun featureFlagsSettingsDependencies(): FeatureFlagsSettingsDependencies {
    // Fetched once when this function runs and captured by the object, so all three methods read
    // from the same application API instance for the object's lifetime.
    val applicationApi = ApplicationComponent.get()
    return object : FeatureFlagsSettingsDependencies {

        // Reads buildInfo() on every call rather than caching the app type.
        override fun appType(): BuildInfo.AppType {
            return applicationApi.buildInfo().appType
        }

        // Both storages are requested from the application API each time their method is called;
        // the object itself stores nothing but applicationApi.
        override fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage {
            return applicationApi.featureFlagsOverriddenValueStorage()
        }

        override fun defaultValueStorage(): FeatureFlagsDefaultValueStorage {
            return applicationApi.featureFlagsDefaultValueStorage()
        }
    }
}
