/*
 * Supplies the SDK, analytics and network modules for CalbelorModuleFactory. Each method returns a
 * new instance on every call and keeps no state between calls.
 */
package com.calbelor.dependencies

import cyvatix.common.statistics.api.StatisticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.di.BaseAnalyticsModule
import com.calbelor.api.di.NetworkModule
import com.calbelor.sdk.di.CalbelorSdkModule
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.core.shortener.UrlShortener
import ru.cyvatix.abtests.AbTestRepository

class DefaultCalbelorModuleFactory : CalbelorModuleFactory {

    override fun calbelorSdkModule(): CalbelorSdkModule {
        return CalbelorSdkModule()
    }

    /**
     * FirebaseAnalytics and AbTestRepository may be null and are passed on as given.
     * StatisticsTracker and RemoteConfig are required.
     */
    override fun baseAnalyticsModule(
        firebaseAnalytics: FirebaseAnalytics?,
        abTestRepository: AbTestRepository?,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
    ): BaseAnalyticsModule {
        return BaseAnalyticsModule(
            firebaseAnalytics = firebaseAnalytics,
            abTestRepository = abTestRepository,
            statisticsTracker = statisticsTracker,
            remoteConfig = remoteConfig
        )
    }

    /**
     * A null urlShortener is forwarded unchanged, so NetworkModule decides how to handle a missing
     * shortener.
     */
    override fun networkModule(urlShortener: UrlShortener?): NetworkModule {
        return NetworkModule(urlShortener = urlShortener)
    }
}
