/*
 * Dagger component that assembles DistanceTargetCardDependencies from five feature APIs. The
 * instance it builds is what DistanceTargetCardComponent.Factory.create expects.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [
    ApplicationApi::class,
    CoreProfileApi::class,
    CoreUtilsApi::class,
    CoreFiltersApi::class,
    CalbelorSdkApi::class
])
internal interface DistanceTargetCardDependenciesComponent: DistanceTargetCardDependencies {
    @Component.Factory
    interface Factory {
        /**
         * Every parameter is required, and Dagger's generated factory rejects a null argument when
         * create is called.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): DistanceTargetCardDependenciesComponent
    }
}
