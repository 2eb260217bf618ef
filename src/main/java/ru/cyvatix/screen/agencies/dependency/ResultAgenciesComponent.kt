/*
 * Dagger component for the agencies screen opened from search results. It takes the app-wide
 * component as a dependency, combines FragmentModule with ResultAgenciesModule, and exposes the
 * built AgenciesPresenter.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class, ResultAgenciesModule::class])
interface ResultAgenciesComponent {

    val agenciesPresenter: AgenciesPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): ResultAgenciesComponent
    }
}
