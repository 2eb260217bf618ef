/*
 * Dagger component that supplies the country selector presenter at MVP scope, drawing bindings
 * from the app component and a fragment module, which the builder must receive before build.
 */
package ru.cyvatix.screen.airportselector.country_selector

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
interface CountrySelectorComponent {
    val countrySelectorPresenter: CountrySelectorPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): CountrySelectorComponent
    }
}
