/*
 * Dagger component scoped with MvpScope that takes its dependencies from AppComponent, is built
 * through its factory, and injects DevSettingsFragment.
 */
package ru.cyvatix.screen.dev.di

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.dev.ui.DevSettingsFragment

@MvpScope
@Component(dependencies = [AppComponent::class])
interface DevSettingsComponent {
    fun inject(devSettingsFragment: DevSettingsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): DevSettingsComponent
    }
}
