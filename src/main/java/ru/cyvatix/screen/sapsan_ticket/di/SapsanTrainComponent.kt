/*
 * Builds the Dagger graph that supplies a SapsanTrainPresenter for one screen under MvpScope. It
 * draws shared bindings from AppComponent and FragmentModule. The factory takes the ticket
 * parameters as a bound instance so they can be injected directly.
 */
package ru.cyvatix.screen.sapsan_ticket.di

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.sapsan_ticket.SapsanTrainPresenter
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SearchResultTicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams

@MvpScope
@Component(
    modules = [
        FragmentModule::class,
        SapsanTrainComponent.SapsanTrainModule::class,
    ],
    dependencies = [AppComponent::class]
)
interface SapsanTrainComponent {

    val sapsanTrainPresenter: SapsanTrainPresenter

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: AppComponent,
            fragmentModule: FragmentModule,
            @BindsInstance ticketParams: TicketDetailsParams,
        ): SapsanTrainComponent
    }

    @Module
    interface SapsanTrainModule {

        /**
         * Any request for TicketDetailsDataProvider in this graph receives
         * SearchResultTicketDetailsDataProvider.
         */
        @Binds
        fun ticketDetailsDataProvider(provider: SearchResultTicketDetailsDataProvider): TicketDetailsDataProvider
    }
}
