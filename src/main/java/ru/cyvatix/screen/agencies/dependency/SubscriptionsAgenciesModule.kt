/*
 * Dagger module that binds AgenciesInteractor to SubscriptionsAgenciesInteractor for the
 * favourites component. It uses the subscriptions database handler in place of the search
 * repositories that the results variant takes.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Module
import dagger.Provides
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer
import ru.cyvatix.screen.agencies.interactor.SubscriptionsAgenciesInteractor
import ru.cyvatix.search.SearchManager
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

@Module
class SubscriptionsAgenciesModule : AgenciesModule {
    /**
     * Dagger resolves each parameter from the graph, and they are forwarded by position, so the
     * argument order here must match the interactor's constructor.
     */
    @Provides
    fun provideAgenciesInteractor(
        agenciesComposer: AgenciesViewModelComposer,
        assistedBookingTypeProvider: AssistedBookingTypeProvider,
        baggageInfoRepository: BaggageInfoRepository,
        buyRepository: BuyRepository,
        searchManager: SearchManager,
        subscriptionsHandler: SubscriptionsDBHandler,
    ): AgenciesInteractor = SubscriptionsAgenciesInteractor(
        agenciesComposer,
        assistedBookingTypeProvider,
        baggageInfoRepository,
        buyRepository,
        searchManager,
        subscriptionsHandler
    )
}
