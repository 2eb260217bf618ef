/*
 * Dagger component for the agencies screen opened from favourites. It has the same shape as the
 * results component but installs SubscriptionsAgenciesModule, so the same AgenciesPresenter type
 * is built over a subscriptions-backed interactor.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class, SubscriptionsAgenciesModule::class])
interface SubscriptionsAgenciesComponent {

    val agenciesPresenter: AgenciesPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): SubscriptionsAgenciesComponent
    }
}
