/*
 * Assembles the Dagger graph for the ticket details screen on top of AppComponent, taking the
 * TicketDetailsParams passed when the graph is created.
 */
package ru.cyvatix.screen.ticketdetails.di

import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams
import ru.cyvatix.screen.ticketdetails.presenter.TicketDetailsPresenter

@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class, TicketDetailsModule::class]
)
@MvpScope
interface TicketDetailsComponent {

    @Component.Factory
    interface Factory {

        /**
         * The params are bound as an instance without a qualifier, so any class in this graph can
         * inject TicketDetailsParams directly; the presenter is the only object the graph exposes.
         */
        fun create(
            appComponent: AppComponent,
            fragmentModule: FragmentModule,
            @BindsInstance ticketParams: TicketDetailsParams
        ): TicketDetailsComponent
    }

    val ticketDetailsPresenter: TicketDetailsPresenter
}
