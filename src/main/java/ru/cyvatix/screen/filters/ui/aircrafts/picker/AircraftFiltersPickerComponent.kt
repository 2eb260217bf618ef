/*
 * Dagger component that builds the aircraft filter picker's presenter, taking shared dependencies
 * from AppComponent through its factory. The module binds the contract interfaces to the
 * injectable presenter and interactor classes.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker

import dagger.Binds
import dagger.Component
import dagger.Module

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@Component(
    modules = [AircraftFiltersPickerComponent.AircraftsModule::class],
    dependencies = [AppComponent::class]
)
@MvpScope
interface AircraftFiltersPickerComponent {

    /**
     * Read once by the fragment; the interactor reaches the presenter through constructor
     * injection.
     */
    val presenter: AircraftFiltersPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AircraftFiltersPickerComponent
    }

    @Module
    interface AircraftsModule {

        @Binds
        fun interactor(interactor: AircraftFiltersPickerInteractor): AircraftFiltersPickerContract.Interactor

        @Binds
        fun presenter(presenter: AircraftFiltersPickerPresenter): AircraftFiltersPickerContract.Presenter
    }
}
