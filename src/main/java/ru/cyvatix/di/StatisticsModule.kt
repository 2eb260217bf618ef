/*
 * Assembles the analytics layer: a legacy statistics wrapper over the shared tracker, the Firebase
 * and Amplitude clients, a GTM manager, and AsAppStatistics, which combines the tracker, the
 * Amplitude tracker, the referring-screen repository and device data. Several inputs of
 * AsAppStatistics are bound in this same module, so Dagger resolves them from here before building
 * it. Every binding is scoped as a singleton, so each persistent-data holder is one instance
 * shared by everything that injects it within the component.
 */
package ru.cyvatix.di

import android.app.Application
import android.content.SharedPreferences

import cyvatix.common.statistics.api.StatisticsTracker

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdelia.core.amplitude.AmplitudeClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.analytics.GtmManager
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.CyvatixStatistics
import ru.cyvatix.statistics.LegacyStatistics
import ru.cyvatix.statistics.ReferringScreenRepositoryImpl
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.statistics.network.AmplitudeTracker
import ru.cyvatix.statistics.network.AsAmplitudeTracker
import ru.cyvatix.utils.AppBuildInfo

@Module
open class StatisticsModule {

    /**
     * Bound under the LegacyStatistics type, so consumers receive CyvatixStatistics without naming
     * it; the method is open so a subclass module can override the binding.
     */
    @Provides
    @Singleton
    open fun provideStatistics(
        userIdentificationPrefs: UserIdentificationPrefs,
        statisticsTracker: StatisticsTracker,
    ): LegacyStatistics = CyvatixStatistics(
        userIdentificationPrefs,
        statisticsTracker,
    )

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(app: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(app)
    }

    @Provides
    @Singleton
    fun provideStatisticsMapper(
        localeRepository: LocaleRepository,
    ) = StatisticsMapper(localeRepository)

    @Provides
    @Singleton
    open fun provideStatsPrefsRepository(
        prefs: SharedPreferences,
    ): StatsPrefsRepository = StatsPrefsRepository(prefs)

    /**
     * Exposes AsAmplitudeTracker only through the AmplitudeTracker type that
     * provideAsAppStatistics requests, passing the Amplitude client and build info by name.
     */
    @Provides
    @Singleton
    open fun provideLegacyAmplitudeTracker(
        amplitude: AmplitudeClient,
        buildInfo: AppBuildInfo,
    ): AmplitudeTracker = AsAmplitudeTracker(
        amplitudeClient = amplitude,
        buildInfo = buildInfo,
    )

    /**
     * Its amplitudeTracker and referringScreenRepository arguments come from providers in this
     * module, so replacing either binding changes what AsAppStatistics works with.
     */
    @Provides
    @Singleton
    fun provideAsAppStatistics(
        appBuildInfo: AppBuildInfo,
        statisticsTracker: StatisticsTracker,
        amplitudeTracker: AmplitudeTracker,
        referringScreenRepository: ReferringScreenRepositoryInterface,
        deviceDataProvider: DeviceDataProvider,
    ): AsAppStatistics = AsAppStatistics(
        appBuildInfo = appBuildInfo,
        statisticsTracker = statisticsTracker,
        amplitudeTracker = amplitudeTracker,
        referringScreenRepository = referringScreenRepository,
        deviceDataProvider = deviceDataProvider,
    )

    @Provides
    @Singleton
    fun provideGtmManager(
        application: Application,
        appPreferences: AppPreferences,
        appBuildInfo: AppBuildInfo,
    ) = GtmManager(application, appPreferences, appBuildInfo)

    /**
     * These three holders take no dependencies; singleton scope means any state one consumer puts
     * into them is what a later consumer reads back.
     */
    @Provides
    @Singleton
    fun provideResultsPersistentData() = ResultsStatsPersistentData()

    @Provides
    @Singleton
    fun provideFiltersPersistentData() = FiltersStatsPersistentData()

    @Provides
    @Singleton
    fun provideBrowserStatisticsPersistentData() = BuyStatisticsPersistentData()

    @Provides
    @Singleton
    fun provideReferringScreenRepository(): ReferringScreenRepositoryInterface = ReferringScreenRepositoryImpl()
}
