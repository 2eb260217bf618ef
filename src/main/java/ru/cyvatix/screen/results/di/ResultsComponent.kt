/*
 * Dagger component that provides the results screen's presenter in MvpScope, using AppComponent's
 * bindings plus FragmentModule and ResultsModule; the builder needs an AppComponent and a
 * FragmentModule before build().
 */
package ru.cyvatix.screen.results.di

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.results.ResultsPresenter

@MvpScope
@Component(
  dependencies = [AppComponent::class],
  modules = [FragmentModule::class, ResultsModule::class]
)
interface ResultsComponent {

  fun getResultsPresenter(): ResultsPresenter

  @Component.Builder
  interface Builder {

    fun appComponent(appComponent: AppComponent): Builder
    fun fragmentModule(fragmentModule: FragmentModule): Builder

    fun build(): ResultsComponent
  }
}
