/*
 * Lists every object the profile feature's Dagger component takes from the host graph, as
 * provision methods the host must implement. Each getter becomes a binding inside the component,
 * so removing one breaks any class in the feature that injects that type, and adding one requires
 * the host to supply it.
 */
package com.calbelor.feature.profile.di

import android.app.Application
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.AccountApi
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.di.qualifier.AppVersion
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface ProfileFeatureDependencies {
    fun application(): Application
    fun externalNavigator(): ProfileFeatureExternalNavigator
    fun appRouter(): AppRouter

    fun statisticsTracker(): StatisticsTracker

    /**
     * This and appVersionCode share the AppVersion qualifier but return different types, String
     * and Int, so Dagger keeps them as separate bindings; two qualified getters of the same type
     * would clash.
     */
    @AppVersion
    fun appVersion(): String

    @AppVersion
    fun appVersionCode(): Int

    fun amplitudeTracker(): AmplitudeTracker
    fun analyticsPreferences(): AnalyticsPreferences

    /**
     * Build info, Rx schedulers and string lookup come from the host, so the feature uses the same
     * instances as the rest of the app.
     */
    fun buildInfo(): BuildInfo
    fun rxSchedulers(): RxSchedulers
    fun stringProvider(): StringProvider

    fun developerFeatureAvailability(): DeveloperFeatureAvailability
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun rateUsConditionsTracker(): RateUsConditionsTracker
    fun feedbackEmailComposer(): FeedbackEmailComposer
    fun authAvailability(): AuthFeatureAvailability
    fun authProcessor(): AuthProcessor
    fun accountDataSynchronizer(): AccountDataSynchronizer
    fun favoritesSynchronizer(): FavoritesSynchronizer

    fun profilePreferences(): ProfilePreferences
    fun remoteConfigRepository(): HlRemoteConfigRepository

    fun accountApi(): AccountApi
    /**
     * The currency and search repositories reach the feature only through these getters.
     */
    fun currencyRepository(): CurrencyRepository
    fun searchRepository(): SearchRepository
}
