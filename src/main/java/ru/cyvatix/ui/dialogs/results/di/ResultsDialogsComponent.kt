/*
 * Dagger component scoped with MvpScope that is built from AppComponent through its factory and
 * injects the members of InvalidFiltersDialog.
 */
package ru.cyvatix.ui.dialogs.results.di

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog

@MvpScope
@Component(dependencies = [AppComponent::class])
interface ResultsDialogsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): ResultsDialogsComponent
    }

    fun inject(dialog: InvalidFiltersDialog)
}
