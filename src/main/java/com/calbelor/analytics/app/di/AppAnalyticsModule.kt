/*
 * Provides AppAnalyticsData and AppAnalytics as singletons for the whole component. AppAnalytics
 * is built from externally supplied dependencies plus the module's own AppAnalyticsData.
 */
package com.calbelor.analytics.app.di

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.ixdelia.utils.BuildInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AppAnalyticsModule {

    /**
     * Singleton scope means every consumer in this component shares one AppAnalyticsData instance.
     */
    @Singleton
    @Provides
    fun provideAppAnalyticsData(): AppAnalyticsData {
        return AppAnalyticsData()
    }

    /**
     * Dagger resolves each parameter by its type, using the dependencies interface and this
     * module.
     */
    @Singleton
    @Provides
    fun provideAppAnalytics(
        application: Application,
        buildInfo: BuildInfo,
        analyticsData: AppAnalyticsData,
        preferences: AnalyticsPreferences,
        amplitude: AmplitudeTracker,
        statisticsTracker: StatisticsTracker
    ) = AppAnalytics(
        application,
        buildInfo,
        analyticsData,
        preferences,
        amplitude,
        statisticsTracker
    )
}
