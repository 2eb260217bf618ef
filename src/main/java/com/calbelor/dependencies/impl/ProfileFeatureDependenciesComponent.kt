/*
 * Builds the profile feature's dependency graph entirely from thirteen upstream API components,
 * with no module of its own. Dagger generates an implementation of ProfileFeatureDependencies.
 * Each of its provision methods forwards to a matching provision method exposed by one of the
 * listed dependencies. A caller first obtains all thirteen APIs and then passes them to
 * Factory.create. The profile feature then receives the result as its dependencies.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.auth.CoreAuthApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.feature.profile.di.ProfileFeatureDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreAccountDataSyncApi::class,
        CoreAuthApi::class,
        CoreDeveloperApi::class,
        CoreFeedbackEmailApi::class,
        CoreProfileApi::class,
        CoreRateUsApi::class,
        CoreUtilsApi::class,
        FeatureNavigatorApi::class,
        CalbelorSdkApi::class,
        NetworkApi::class
    ]
)
internal interface ProfileFeatureDependenciesComponent : ProfileFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each argument supplies the dependency of its type, and Dagger's generated factory
         * rejects null. No argument has a default, so every upstream API must already exist before
         * this is called.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreAuthApi: CoreAuthApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreProfileApi: CoreProfileApi,
            coreRateUsApi: CoreRateUsApi,
            coreUtilsApi: CoreUtilsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi
        ): ProfileFeatureDependenciesComponent
    }
}
