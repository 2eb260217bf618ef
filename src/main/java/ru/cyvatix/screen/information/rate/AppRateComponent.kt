/*
 * Builds the feature-scoped Dagger graph for the app-rate screen from a fragment and an external
 * dependency set. The fragment gets its presenter and the app name from the resulting component.
 */
package ru.cyvatix.screen.information.rate

import androidx.fragment.app.Fragment
import cyvatix.common.di.scope.FeatureScope
import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@FeatureScope
@Component(
    dependencies = [AppRateDependencies::class],
    modules = [
        FragmentModule::class,
    ],
)
interface AppRateComponent {

    fun appRatePresenter(): AppRatePresenter
    fun appName(): String

    @Component.Factory
    interface Factory {
        fun create(fragmentModule: FragmentModule, dependencies: AppRateDependencies): AppRateComponent
    }

    companion object {
        /**
         * Called from AppRateFragment.create. The returned component is what the fragment keeps
         * and later returns as its snapshot.
         */
        fun init(fragment: Fragment, dependencies: AppRateDependencies): AppRateComponent {
            AppComponent.get()
            return DaggerAppRateComponent.factory().create(FragmentModule(fragment), dependencies)
        }
    }
}
