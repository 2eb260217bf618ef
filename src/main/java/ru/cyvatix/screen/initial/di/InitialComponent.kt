/*
 * Dagger component for the initial screen. Its Factory builds it from an AppComponent, and it
 * injects InitialFragment within MvpScope.
 */
package ru.cyvatix.screen.initial.di

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.initial.InitialFragment

@MvpScope
@Component(dependencies = [AppComponent::class])
interface InitialComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): InitialComponent
    }

    fun inject(initialFragment: InitialFragment)
}
