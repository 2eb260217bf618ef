/*
 * Declares the Dagger component that injects SettingsDialog. It is scoped to MvpScope and built
 * from FragmentModule plus the AppComponent dependency. SettingsDialog.createComponent passes both
 * to the builder before calling build.
 */
package ru.cyvatix.ui.dialogs.settings.di

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.settings.SettingsDialog

@MvpScope
@Component(modules = [FragmentModule::class], dependencies = [AppComponent::class])
interface SettingsDialogComponent {

    fun inject(dialog: SettingsDialog)

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun build(): SettingsDialogComponent
    }
}
