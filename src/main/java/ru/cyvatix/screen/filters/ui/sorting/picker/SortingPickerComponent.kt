/*
 * Dagger component for the sorting picker screen, scoped to MvpScope and built from AppComponent.
 * It injects the fragment and exposes the presenter. Its module binds the concrete presenter and
 * interactor to their contract interfaces.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import dagger.Binds
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@Component(modules = [SortingPickerComponent.Module::class], dependencies = [AppComponent::class])
@MvpScope
interface SortingPickerComponent {

    fun inject(f: SortingPickerFragment)

    val presenter: SortingPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): SortingPickerComponent
    }

    @dagger.Module
    interface Module {

        @Binds
        fun presenter(presenter: SortingPickerPresenter): SortingPickerContract.Presenter

        @Binds
        fun interactor(interactor: SortingPickerInteractor): SortingPickerContract.Interactor
    }
}
