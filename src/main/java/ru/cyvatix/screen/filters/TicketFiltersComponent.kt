/*
 * Builds the filters screen graph in MvpScope on top of AppComponent's bindings. FiltersModule
 * binds the concrete presenter and interactor to their contract interfaces. The builder must be
 * given an AppComponent and a FragmentModule before build. After that, inject fills
 * FiltersFragment's fields, and getPresenter returns the bound presenter.
 */
package ru.cyvatix.screen.filters

import dagger.Binds
import dagger.Component
import dagger.Module

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.filters.ui.FiltersContract
import ru.cyvatix.screen.filters.ui.FiltersFragment
import ru.cyvatix.screen.filters.ui.FiltersInteractor
import ru.cyvatix.screen.filters.ui.FiltersPresenter

@Component(
    dependencies = [AppComponent::class],
    modules = [TicketFiltersComponent.FiltersModule::class, FragmentModule::class]
)
@MvpScope
interface TicketFiltersComponent {

    fun inject(fragment: FiltersFragment)
    fun getPresenter(): FiltersContract.Presenter

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun build(): TicketFiltersComponent
    }

    @Module
    interface FiltersModule {

        @Binds
        fun presenter(presenter: FiltersPresenter): FiltersContract.Presenter

        @Binds
        fun interactor(interactor: FiltersInteractor): FiltersContract.Interactor
    }
}
