/*
 * Has Dagger implement CoreFiltersDependencies from six APIs, among them the developer, favorites
 * and profile APIs. Those objects have to be built before this component can be created.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.di.CoreFiltersDependencies
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreDeveloperApi::class,
        CoreFavoritesApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class
    ]
)
interface CoreFiltersDependenciesComponent : CoreFiltersDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Dagger ties each argument to its dependency by type, so renaming or reordering
         * parameters is harmless. Adding a dependency above requires a matching parameter here.
         */
        fun create(
            app: ApplicationApi,
            developer: CoreDeveloperApi,
            favorites: CoreFavoritesApi,
            profile: CoreProfileApi,
            utils: CoreUtilsApi,
            sdk: CalbelorSdkApi
        ): CoreFiltersDependenciesComponent
    }
}
