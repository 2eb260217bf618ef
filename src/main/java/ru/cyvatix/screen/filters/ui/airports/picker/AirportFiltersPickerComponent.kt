/*
 * Dagger component that takes its outside dependencies from AppComponent and exposes the picker
 * presenter; the module binds the concrete presenter and interactor to their contract interfaces,
 * so the presenter's constructor receives the interactor.
 */
package ru.cyvatix.screen.filters.ui.airports.picker

import dagger.Binds
import dagger.Component
import dagger.Module
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [AirportFiltersPickerComponent.AirportsModule::class])
interface AirportFiltersPickerComponent {

    val presenter: AirportFiltersPickerContract.Presenter

    @Module
    interface AirportsModule {
        @Binds
        fun presenter(presenter: AirportFiltersPickerPresenter): AirportFiltersPickerContract.Presenter

        @Binds
        fun interactor(interactor: AirportFiltersPickerInteractor): AirportFiltersPickerContract.Interactor
    }

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AirportFiltersPickerComponent
    }
}
