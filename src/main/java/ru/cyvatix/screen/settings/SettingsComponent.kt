/*
 * Dagger component that, given the app component and a ViewModule, supplies the SettingsPresenter;
 * its builder needs both set before build().
 */
package ru.cyvatix.screen.settings

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

/**
 * MvpScope ties scoped bindings to one component instance, so each settings view built this way
 * gets its own.
 */
@MvpScope
@Component(modules = [ViewModule::class], dependencies = [AppComponent::class])
interface SettingsComponent {

    val settingsPresenter: SettingsPresenter

    @Component.Builder
    interface Builder {

        fun viewModule(viewModule: ViewModule): Builder
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): SettingsComponent
    }
}
