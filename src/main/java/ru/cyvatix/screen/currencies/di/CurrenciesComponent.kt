/*
 * Dagger component for the currency screen under MvpScope, built from AppComponent and
 * FragmentModule. It injects the fragment and exposes the presenter. Both must be passed to the
 * builder before build.
 */
package ru.cyvatix.screen.currencies.di

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.currencies.CurrenciesFragment
import ru.cyvatix.screen.currencies.CurrenciesPresenter

@[Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class]
) MvpScope]
interface CurrenciesComponent {
    fun inject(dialog: CurrenciesFragment)
    fun getPresenter(): CurrenciesPresenter

    @[Component.Builder]
    interface Builder {
        fun build(): CurrenciesComponent
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
    }
}
