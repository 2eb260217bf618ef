/*
 * Lists what the host app must provide to the rate-us component. Dagger fills injections in the
 * feature graph from these provision methods, so a type newly needed by the presenter must be
 * exposed here unless Dagger can construct it itself. The implementing object reaches the
 * component factory through RateUsDialog.create().
 */
package com.calbelor.rateus

import android.app.Application

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker

import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface RateUsFeatureDependencies {

    fun application(): Application

    fun appRouter(): AppRouter

    fun config(): RateUsConfig

    fun amplitudeTracker(): AmplitudeTracker

    fun firebaseTracker(): FirebaseTracker

    fun statisticsTracker(): StatisticsTracker

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun rateUsConditionsTracker(): RateUsConditionsTracker

    fun rxSchedulers(): RxSchedulers

    fun stringProvider(): StringProvider

    fun featureFlagsRepository(): FeatureFlagsRepository
}
