/*
 * Lists the objects that the root search form component must receive from outside. Dagger turns
 * each provision method into a binding inside the component, which supplies the presenter's
 * router, tracker, preferences and repository.
 */
package com.calbelor.ui.screen.searchform.root

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.abtests.AbTestRepository

interface RootSearchFormFeatureDependencies {
    fun performanceTracker(): PerformanceTracker

    fun appRouter(): AppRouter

    fun searchPreferences(): SearchPreferences

    fun searchRepository(): SearchRepository

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsInteractor(): AppAnalyticsInteractor

    fun abTestRepository(): AbTestRepository

    fun buildInfo(): BuildInfo
}
