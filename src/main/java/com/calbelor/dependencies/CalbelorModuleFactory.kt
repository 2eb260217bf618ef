/*
 * Declares how the dependency layer obtains the analytics, SDK and network Dagger modules, leaving
 * their construction to implementations. Firebase analytics, the A/B test repository and the URL
 * shortener are nullable inputs, while the statistics tracker and remote config must always be
 * supplied.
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

interface CalbelorModuleFactory {

    fun baseAnalyticsModule(
        firebaseAnalytics: FirebaseAnalytics?,
        abTestRepository: AbTestRepository?,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
    ): BaseAnalyticsModule

    fun calbelorSdkModule(): CalbelorSdkModule

    fun networkModule(
        urlShortener: UrlShortener?,
    ): NetworkModule

}
