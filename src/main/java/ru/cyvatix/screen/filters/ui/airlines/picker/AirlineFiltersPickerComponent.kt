/*
 * Dagger component for the airline picker screen. It takes AppComponent as a dependency and
 * exposes one presenter in MvpScope. Its module binds the concrete presenter and interactor to
 * their contract interfaces.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker

import dagger.Binds
import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent

@Component(
    dependencies = [AppComponent::class],
    modules = [AirlineFiltersPickerComponent.AirlinesModule::class]
)
@MvpScope
interface AirlineFiltersPickerComponent {

    val presenter: AirlineFiltersPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AirlineFiltersPickerComponent
    }

    @dagger.Module
    interface AirlinesModule {

        @Binds
        fun presenter(presenter: AirlineFiltersPickerPresenter): AirlineFiltersPickerContract.Presenter

        @Binds
        fun interactor(interactor: AirlineFiltersPickerInteractor): AirlineFiltersPickerContract.Interactor
    }
}
