/*
 * Assembles a Dagger graph for the subscription ticket screen on top of AppComponent, with the
 * ticket id string supplied when the graph is created.
 */
package ru.cyvatix.screen.ticketdetails.di

import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticketdetails.presenter.SubscriptionTicketPresenter

@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class, SubscriptionTicketModule::class]
)
@MvpScope
interface SubscriptionTicketComponent {

    @Component.Factory
    interface Factory {

        /**
         * The id is bound under its qualifier, so only injection points marked
         * SubscriptionTicketId receive it, not any other String in the graph.
         */
        fun create(
            appComponent: AppComponent,
            fragmentModule: FragmentModule,
            @BindsInstance @SubscriptionTicketId subscriptionTicketId: String
        ): SubscriptionTicketComponent
    }

    val subscriptionTicketPresenter: SubscriptionTicketPresenter
}
