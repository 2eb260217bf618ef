/*
 * A Dagger component, scoped to MvpScope, that yields the confirmation presenter from
 * AppComponent's dependencies and a FragmentModule. The fragment supplies both through the builder
 * and then calls build().
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [(FragmentModule::class)])
interface SubscriptionConfirmationComponent {
    val presenter: SubscriptionConfirmationPresenter

    @Component.Builder
    interface Builder {
        fun build(): SubscriptionConfirmationComponent
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
    }
}
