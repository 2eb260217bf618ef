/*
 * Dagger component that supplies the airport-autocomplete presenter, drawing bindings from the
 * app-wide component and the fragment module.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocomplete_airport.presenter.SelectAirportPresenter

@Component(dependencies = [(AppComponent::class)], modules = [(FragmentModule::class)])
@MvpScope
interface SelectAirportComponent {
    /**
     * Bindings marked MvpScope are shared only within one built instance of this component.
     */
    fun getSelectAirportPresenter(): SelectAirportPresenter

    @Component.Builder
    interface Builder {
        /**
         * The generated builder's build() throws if this dependency was never set.
         */
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): SelectAirportComponent
    }
}
