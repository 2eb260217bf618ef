/*
 * Supplies the rate-us feature's dependencies from five upstream API components, plus a
 * RateUsConfig handed in at creation, with no module.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.rateus.RateUsFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreUtilsApi::class,
        CoreFeedbackEmailApi::class,
        CoreRateUsApi::class
    ]
)
interface RateUsFeatureDependenciesComponent : RateUsFeatureDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance rateUsConfig: RateUsConfig,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreUtilsApi: CoreUtilsApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreRateUsApi: CoreRateUsApi
        ): RateUsFeatureDependenciesComponent
    }
}
