/*
 * Dagger component that builds the agency picker's presenter on top of AppComponent's
 * dependencies. Its module binds the concrete interactor and presenter to their contract
 * interfaces. The fragment therefore asks only for the presenter, and Dagger injects the
 * interactor into it.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker

import dagger.Binds
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [AgencyFiltersPickerComponent.AgenciesModule::class]
)
interface AgencyFiltersPickerComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AgencyFiltersPickerComponent
    }

    val presenter: AgencyFiltersPickerContract.Presenter

    @dagger.Module
    interface AgenciesModule {
        @Binds
        fun interactor(interactor: AgencyFiltersPickerInteractor): AgencyFiltersPickerContract.Interactor

        @Binds
        fun presenter(presenter: AgencyFiltersPickerPresenter): AgencyFiltersPickerContract.Presenter
    }
}
