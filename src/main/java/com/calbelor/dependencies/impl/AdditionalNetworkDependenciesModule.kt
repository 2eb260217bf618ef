package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.ApiRequestError
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.api.model.AuthState
import com.calbelor.core.profile.preferences.ProfilePreferences
import dagger.Module
import dagger.Provides
import timber.log.Timber

/**
 * Joins the network graph to analytics and the profile: the analytics ids, the account's JWT, and
 * the reporting of failed requests.
 */
@Module
class AdditionalNetworkDependenciesModule {

    @Provides
    fun provideAnalyticsIdsProvider(
        amplitudeTracker: AmplitudeTracker,
        firebaseTracker: FirebaseTracker
    ): AnalyticsIdsProvider = object : AnalyticsIdsProvider {
        // Either id can be null, which the interface allows.
        override fun amplitudeDeviceId(): String? = amplitudeTracker.deviceId()
        override fun firebaseAppInstanceId(): String? = firebaseTracker.appInstanceId()
    }

    /**
     * The signed-in account's id is the token the account requests are signed with.
     */
    @Provides
    fun provideAuthJwtProvider(profilePreferences: ProfilePreferences): AuthJwtProvider = object : AuthJwtProvider {
        // Null when not Authorized or when accountInfo is null. It is read on every call, so
        // sign-in and sign-out apply to the next request.
        override fun jwt(): String? =
            (profilePreferences.authState.get() as? AuthState.Authorized)?.accountInfo?.id
    }

    @Provides
    fun provideNetworkErrorHandler(appAnalytics: AppAnalytics): NetworkErrorHandler = object : NetworkErrorHandler {
        override fun handle(error: ApiRequestError) {
            // The error is logged as a warning and sent to analytics, and is not rethrown.
            Timber.w(error)
            appAnalytics.sendEvent(AppAnalyticsEvent.OnApiRequestError(error))
        }
    }
}
