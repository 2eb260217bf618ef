/*
 * Dagger component scoped with MvpScope that is built from AppComponent and fills the injected
 * fields of SeasonsDialog, including its repository.
 */
package ru.cyvatix.ui.dialogs.seasons

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@MvpScope
@Component(dependencies = [AppComponent::class])
interface SeasonsDialogComponent {
    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): SeasonsDialogComponent
    }

    fun inject(dialog: SeasonsDialog)
}
