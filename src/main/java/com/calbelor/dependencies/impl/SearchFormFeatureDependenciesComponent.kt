/*
 * Builds the nested search form's dependencies from nine upstream APIs plus
 * SearchFormFeatureModule, which carries the optional starting SearchParams. It uses a Builder
 * instead of a factory, so callers set each piece by name, in any order, and then call build().
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.searchform.nested.SearchFormFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    modules = [SearchFormFeatureModule::class],
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CoreDatabaseApi::class,
        CoreLocationApi::class,
        CalbelorSdkApi::class,
        FeatureNavigatorApi::class,
        NetworkApi::class,
    ]
)
internal interface SearchFormFeatureDependenciesComponent : SearchFormFeatureDependencies {

    /**
     * build() throws IllegalStateException if any dependency setter was skipped.
     */
    @Component.Builder
    interface Builder {
        fun coreDatabaseApi(coreDatabaseApi: CoreDatabaseApi): Builder
        fun appAnalyticsApi(analyticsApi: AppAnalyticsApi): Builder
        fun coreUtilsApi(coreUtilsApi: CoreUtilsApi): Builder
        fun applicationApi(application: ApplicationApi): Builder
        fun coreLocationApi(coreLocationApi: CoreLocationApi): Builder
        fun coreProfileApi(coreProfileApi: CoreProfileApi): Builder
        fun calbelorSdkApi(calbelorSdkApi: CalbelorSdkApi): Builder
        fun featureNavigatorApi(featureNavigatorApi: FeatureNavigatorApi): Builder
        /**
         * This setter is also required. The module takes a constructor argument, so Dagger cannot
         * create it on its own. Pass SearchFormFeatureModule(null) when there are no starting
         * params.
         */
        fun searchFormFeatureModule(module: SearchFormFeatureModule): Builder
        fun networkApi(networkApi: NetworkApi): Builder

        fun build(): SearchFormFeatureDependenciesComponent
    }
}
