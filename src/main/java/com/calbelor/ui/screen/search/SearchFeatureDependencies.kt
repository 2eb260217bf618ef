/*
 * Lists what the search feature takes from outside: navigation, schedulers, location, formatting,
 * resources, API, repositories, preferences and analytics. SearchFeatureComponent names it as a
 * component dependency, so Dagger turns each method's return type into a binding inside that
 * graph, and the instance passed to Factory.create must implement all of them.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Dagger calls a dependency's provision method every time it needs the value and does not cache it
 * under FeatureScope, so any sharing of instances is up to the implementation; being internal, it
 * can only be implemented within this module.
 */
internal interface SearchFeatureDependencies {

    fun mrButler(): MrButler

    fun appRouter(): AppRouter

    fun externalNavigator(): SearchFeatureExternalNavigator

    fun rxSchedulers(): RxSchedulers

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun buildInfo(): BuildInfo

    fun locationProvider(): LocationProvider

    fun priceFormatter(): PriceFormatter

    fun currencySignFormatter(): CurrencySignFormatter

    fun stringProvider(): StringProvider

    fun valueProvider(): ValueProvider

    fun deviceInfo(): DeviceInfo

    fun calbelorApi(): CalbelorApi

    fun searchRepository(): SearchRepository

    fun appPreferences(): AppPreferences

    fun profilePreferences(): ProfilePreferences

    /**
     * Also re-exposed by SearchFeatureComponent.searchPreferences(), so code holding the component
     * can read it.
     */
    fun searchPreferences(): SearchPreferences

    fun developerPreferences(): DeveloperPreferences

    fun filtersRepository(): FiltersRepository

    fun searchProgressBarInteractor(): SearchProgressBarInteractor

    fun favoritesRepository(): FavoritesRepository

    fun searchAnalyticsData(): SearchAnalyticsData

    fun searchAnalyticsInteractor(): SearchAnalyticsInteractor

    fun appAnalyticsData(): AppAnalyticsData

    fun favoriteAnalytics(): FavoritesAnalytics

    fun filtersAnalyticsData(): FiltersAnalyticsData

    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor

    fun remoteConfigRepository(): HlRemoteConfigRepository

    /**
     * Removing a method here breaks compilation of any binding in the search graph that needs its
     * type, while adding one obliges every implementer to supply it.
     */
    fun rateUsConditionsTracker(): RateUsConditionsTracker
}
