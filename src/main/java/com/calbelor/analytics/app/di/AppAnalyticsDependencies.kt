/*
 * Lists every object the app analytics component must receive from outside, supplied as a
 * component dependency rather than through modules. AppAnalyticsModule builds AppAnalytics from
 * some of these objects.
 */
package com.calbelor.analytics.app.di

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.di.qualifier.AppVersion
import com.calbelor.di.qualifier.Token
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.abtests.AbTestRepository

internal interface AppAnalyticsDependencies {

    /**
     * Token and AppVersion are qualifiers that let Dagger tell apart two String bindings. Without
     * them, Dagger would report a duplicate binding for String.
     */
    @Token
    fun token(): String

    @AppVersion
    fun appVersion(): String

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun profilePreferences(): ProfilePreferences

    fun appPreferences(): AppPreferences

    fun analyticsPreferences(): AnalyticsPreferences

    fun abTestsRepository(): AbTestRepository

    fun firebaseTracker(): FirebaseTracker

    fun amplitudeTracker(): AmplitudeTracker

    fun statisticsTracker(): StatisticsTracker

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun dynamicLinks(): DynamicLinks
}
