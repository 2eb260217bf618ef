/*
 * Declares the app-level objects the auth component takes from outside. Dagger uses each provision
 * method to satisfy injections in AuthFeatureModule and the feature classes, for example the
 * OkHttpClient, BuildInfo and RxSchedulers that build the auth API.
 */
package com.calbelor.feature.auth.di

import android.app.Application

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker

import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.core.auth.processor.AuthProcessor
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import okhttp3.OkHttpClient

/**
 * Whoever creates the component must implement every method, and the returned instances are used
 * throughout that component.
 */
interface AuthFeatureDependencies {
    fun application(): Application
    fun colorProvider(): ColorProvider
    fun stringProvider(): StringProvider
    fun buildInfo(): BuildInfo
    fun okHttpClient(): OkHttpClient
    fun firebaseTracker(): FirebaseTracker
    fun rxSchedulers(): RxSchedulers
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun authProcessor(): AuthProcessor
    fun appRouter(): AppRouter
    fun statisticsTracker(): StatisticsTracker
}
