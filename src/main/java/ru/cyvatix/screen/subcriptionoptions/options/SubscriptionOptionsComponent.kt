/*
 * Dagger component scoped to one options screen. Its builder takes the app component and a
 * fragment module, and the component exposes the presenter that the fragment installs in onCreate.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class]
)
interface SubscriptionOptionsComponent {
    fun getPresenter(): SubscriptionOptionsPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun build(): SubscriptionOptionsComponent
    }
}
