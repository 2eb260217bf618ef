/*
 * Dagger module that supplies the subscription ticket implementation wherever this graph asks for
 * TicketDetailsDataProvider.
 */
package ru.cyvatix.screen.ticketdetails.di

import dagger.Binds
import dagger.Module
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SubscriptionTicketDetailsDataProvider

@Module
interface SubscriptionTicketModule {

    /**
     * MvpScope matches the component's scope, so every injection within one component gets the
     * same provider instance.
     */
    @Binds
    @MvpScope
    fun ticketDetailsDataProvider(provider: SubscriptionTicketDetailsDataProvider): TicketDetailsDataProvider
}
