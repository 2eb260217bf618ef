/*
 * Dagger module that binds TicketDetailsDataProvider to the search result implementation for the
 * ticket details graph.
 */
package ru.cyvatix.screen.ticketdetails.di

import dagger.Binds
import dagger.Module
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SearchResultTicketDetailsDataProvider

@Module
interface TicketDetailsModule {

    /**
     * MvpScope matches the component's scope, so one provider instance serves each component.
     */
    @Binds
    @MvpScope
    fun ticketDetailsDataProvider(provider: SearchResultTicketDetailsDataProvider): TicketDetailsDataProvider
}
