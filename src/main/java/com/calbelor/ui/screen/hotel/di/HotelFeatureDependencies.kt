/*
 * Lists every app-level object the hotel feature's Dagger graph may inject, as a component
 * dependency of HotelComponent. Each method is a provision method: Dagger reads them as bindings
 * for their return types, and an implementation passed to HotelComponent.Factory.create must
 * supply them all. The feature sees only what is declared here, so adding a new injected type to
 * the hotel screen means adding a method here and implementing it in the providing graph.
 */
package com.calbelor.ui.screen.hotel.di

import android.app.Application
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.api.CalbelorApi
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.di.qualifier.Token
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Dagger calls these methods each time a binding is needed and does not cache them, so any sharing
 * of instances depends on the implementing component.
 */
interface HotelFeatureDependencies {

    fun calbelorApi(): CalbelorApi

    @Token
    fun token(): String

    fun filtersRepository(): FiltersRepository

    fun searchRepository(): SearchRepository

    fun priceFormatter(): PriceFormatter

    fun currencySignFormatter(): CurrencySignFormatter

    fun rxSchedulers(): RxSchedulers

    fun statisticsTracker(): StatisticsTracker

    fun searchAnalytics(): SearchAnalytics

    /**
     * Non-null here, while HotelComponent re-exposes it as nullable.
     */
    fun searchAnalyticsData(): SearchAnalyticsData

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun amplitudeTracker(): AmplitudeTracker

    fun firebaseTracker(): FirebaseTracker

    /**
     * Gives the feature application-wide Context access without holding an Activity.
     */
    fun application(): Application

    fun colorProvider(): ColorProvider

    fun stringProvider(): StringProvider

    fun valueProvider(): ValueProvider

    fun distanceFormatter(): DistanceFormatter

    fun deviceInfo(): DeviceInfo

    fun buildInfo(): BuildInfo

    fun locationProvider(): LocationProvider

    fun lastKnownLocationProvider(): LastKnownLocationProvider

    fun nearestLocationsProvider(): NearestLocationsProvider

    /**
     * Returned as the feature's own navigator type, which keeps hotel-screen navigation apart from
     * the shared AppRouter below.
     */
    fun externalNavigator(): HotelFeatureExternalNavigator

    fun urlShortener(): UrlShortener

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun appRouter(): AppRouter

    fun authProcessor(): AuthProcessor

    fun favoritesRepository(): FavoritesRepository

    fun developerPreferences(): DeveloperPreferences

    fun analyticsPreferences(): AnalyticsPreferences

    /**
     * Exposed as its own binding type, so consumers inject MrButler directly.
     */
    fun mrButler(): MrButler

    fun remoteConfigRepository(): HlRemoteConfigRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun profilePreferences(): ProfilePreferences

    /**
     * Listed last, but order here does not matter to Dagger; only the return types and qualifiers
     * decide the bindings.
     */
    fun searchProgressBarInteractor(): SearchProgressBarInteractor
}
