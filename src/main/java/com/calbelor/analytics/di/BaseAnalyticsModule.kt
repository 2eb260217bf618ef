/*
 * Supplies the analytics graph's singletons: preferences, the Amplitude and Firebase trackers, the
 * statistics tracker, and the A/B test config and repository. Constructor arguments take
 * precedence. A non-null FirebaseAnalytics or AbTestRepository is returned unchanged, and the
 * module builds its own only when that argument is null. The class and several providers are open,
 * so a subclass can supply different trackers.
 */
package com.calbelor.analytics.di

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.network.impl.AmplitudeTrackerImpl
import com.calbelor.analytics.network.impl.FirebaseTrackerImpl
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.di.qualifier.Token
import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.utils.BuildInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository

@Module
open class BaseAnalyticsModule(
    private val firebaseAnalytics: FirebaseAnalytics?,
    private val abTestRepository: AbTestRepository?,
    private val statisticsTracker: StatisticsTracker,
    private val remoteConfig: RemoteConfig
) {
    @Provides
    @Singleton
    fun provideAnalyticsPreferences(app: Application): AnalyticsPreferences {
        return AnalyticsPreferences(app)
    }

    @Provides
    @Singleton
    open fun provideAmplitudeTracker(
        app: Application,
        buildInfo: BuildInfo,
        amplitudeClient: AmplitudeClient,
        analyticsPreferences: AnalyticsPreferences
    ): AmplitudeTracker {
        return AmplitudeTrackerImpl(
            buildInfo,
            analyticsPreferences,
            amplitudeClient
        )
    }

    /**
     * Only the instance created here gets the token as its user id. A FirebaseAnalytics passed to
     * the constructor is returned without calling setUserId.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(
        app: Application,
        @Token token: String
    ): FirebaseAnalytics =
        (firebaseAnalytics ?: FirebaseAnalytics.getInstance(app).apply { setUserId(token) })

    /**
     * Each FirebaseTracker built here reports the token as the android_hotel_token user property
     * as soon as it is created.
     */
    @Suppress("DEPRECATION")
    @Singleton
    @Provides
    open fun provideDeprecatedFirebaseTracker(
        analytics: FirebaseAnalytics,
        @Token token: String
    ): FirebaseTracker = FirebaseTrackerImpl(analytics).apply {
        trackUserProperty("android_hotel_token" to token)
    }

    @Provides
    @Singleton
    open fun provideStatisticsTracker(): StatisticsTracker {
        return statisticsTracker
    }

    @Provides
    @Singleton
    fun provideAbTestLocalConfig(
        app: Application,
        buildInfo: BuildInfo
    ): AbTestLocalConfig {
        return AbTestLocalConfig(app, buildInfo.debug)
    }

    /**
     * A repository built here takes its remote config from the module constructor, not from a
     * graph binding.
     */
    @Provides
    @Singleton
    fun provideAbTestRepository(
        localConfig: AbTestLocalConfig,
        statisticsTracker: StatisticsTracker
    ): AbTestRepository {
        return abTestRepository
            ?: AbTestRepository(
                localConfig,
                remoteConfig,
                statisticsTracker
            )
    }
}
