/*
 * Dagger component that builds the browser presenter from the bound initial data and the supplied
 * dependencies object.
 */
package cyvatix.common.browser.di

import cyvatix.common.browser.BrowserPresenter
import cyvatix.common.di.scope.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [BrowserDependencies::class],
    modules = [BrowserModule::class],
)
interface BrowserComponent {
    fun getPresenter(): BrowserPresenter

    @Component.Factory
    interface Factory {
        /**
         * The public getters of the dependencies object (Moshi, OkHttpClient, RxSchedulers) become
         * bindings that BrowserModule can inject.
         */
        fun create(
            @BindsInstance initialData: BrowserInitialData,
            dependencies: BrowserDependencies,
        ): BrowserComponent
    }
}
