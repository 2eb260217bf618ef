/*
 * Holds one process-wide FeatureNavigatorComponent, built on top of ScreenNavigatorComponent.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.navigator.ScreenNavigatorApi
import com.calbelor.navigator.ScreenNavigatorComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [FeatureNavigatorModule::class],
    dependencies = [ScreenNavigatorApi::class]
)
interface FeatureNavigatorComponent : FeatureNavigatorApi {

    @Component.Factory
    interface Factory {
        fun create(screenNavigatorApi: ScreenNavigatorApi): FeatureNavigatorComponent
    }

    companion object {
        private lateinit var instance: FeatureNavigatorComponent

        /**
         * Must run before get(), which otherwise throws UninitializedPropertyAccessException, and
         * only once ScreenNavigatorComponent.get() can be called. Calling it again replaces the
         * component along with its singletons.
         */
        fun init() {
            instance = DaggerFeatureNavigatorComponent.factory()
                .create(ScreenNavigatorComponent.get())
        }

        fun get(): FeatureNavigatorApi = instance
    }
}
