/*
 * Groups fourteen shared app services, tokens and trackers into one immutable value so they can be
 * passed around together. Being a data class, it gets value equality, hashCode, copy and toString
 * over all of its properties.
 */
package com.calbelor.dependencies

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import ru.cyvatix.abtests.AbTestRepository

/**
 * Every property is non-null, so a caller must supply each service. This differs from
 * DefaultCalbelorModuleFactory, which accepts FirebaseAnalytics and AbTestRepository as nullable.
 * token and hostPostfix are plain Strings with no checks here.
 */
data class CommonDependencies(
    val appRouter: AppRouter,
    val memoryLeaksTracker: MemoryLeaksTracker,
    val mrButler: MrButler,
    val performanceTracker: PerformanceTracker,
    val permissionsDelegate: PermissionsActivityDelegate,
    val featureFlagsRepository: FeatureFlagsRepository,
    val token: String,
    val hostPostfix: String,
    val urlShortener: UrlShortener,
    val emailComposer: FeedbackEmailComposer,
    val amplitudeClient: AmplitudeClient,
    val firebaseAnalytics: FirebaseAnalytics,
    val statisticsTracker: StatisticsTracker,
    val abTestRepository: AbTestRepository,
)
