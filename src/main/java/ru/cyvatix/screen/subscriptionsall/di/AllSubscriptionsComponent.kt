/*
 * Dagger component that exposes the all-subscriptions presenter in an MVP scope, drawing bindings
 * from the app component and a fragment module; Dagger requires the app component to be set on the
 * builder before build.
 */
package ru.cyvatix.screen.subscriptionsall.di

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsPresenter

@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
@MvpScope
interface AllSubscriptionsComponent {
    val allSubscriptionsPresenter: AllSubscriptionsPresenter

    @Component.Builder
    interface Builder {
        fun build(): AllSubscriptionsComponent
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
    }
}
