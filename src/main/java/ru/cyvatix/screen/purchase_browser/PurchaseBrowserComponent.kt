/*
 * Dagger component for the purchase browser screen, scoped to MvpScope. It draws bindings from
 * AppComponent and FragmentModule to provide the presenter.
 */
package ru.cyvatix.screen.purchase_browser

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
@MvpScope
interface PurchaseBrowserComponent {

    fun getBrowserPresenter(): PurchaseBrowserPresenter

    /**
     * Supply both the AppComponent and the FragmentModule before calling build().
     */
    @Component.Builder
    interface Builder {
        fun build(): PurchaseBrowserComponent
        fun appComponent(appComponent: AppComponent): PurchaseBrowserComponent.Builder
        fun fragmentModule(fragmentModule: FragmentModule): PurchaseBrowserComponent.Builder
    }
}
