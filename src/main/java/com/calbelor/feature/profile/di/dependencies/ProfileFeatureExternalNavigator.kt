package com.calbelor.feature.profile.di.dependencies

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.rateus.config.RateUsConfig
import io.reactivex.Completable

/**
 * The screens the profile opens that belong to other features.
 */
interface ProfileFeatureExternalNavigator {
    /**
     * The first three methods have the same signatures as AuthScreenNavigator and
     * DeveloperScreenNavigator.
     */
    fun openLoginScreen(processor: AuthProcessor)
    fun requestLogout(networkCode: String): Completable
    fun openDeveloperScreen()
    fun openRateUsDialog(config: RateUsConfig)
    fun restartSearch()
}
