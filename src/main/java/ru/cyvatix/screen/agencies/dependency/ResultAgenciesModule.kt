/*
 * Dagger module that binds the AgenciesInteractor for the results-screen component to a
 * ResultAgenciesInteractor. That interactor draws on search parameters, search data and the search
 * manager, as well as on purchase, baggage and assisted-booking sources.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Module
import dagger.Provides
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer
import ru.cyvatix.screen.agencies.interactor.ResultAgenciesInteractor
import ru.cyvatix.search.SearchManager

@Module
class ResultAgenciesModule : AgenciesModule {
    /**
     * Dagger resolves every argument from the graph, and they are passed on in the order the
     * constructor expects. The return type is the interface, so anything in this component that
     * asks for AgenciesInteractor receives this implementation.
     */
    @Provides
    fun provideAgenciesInteractor(
        buyRepository: BuyRepository,
        searchParamsRepository: SearchParamsRepository,
        searchDataRepository: SearchDataRepository,
        searchManager: SearchManager,
        agenciesComposer: AgenciesViewModelComposer,
        baggageInfoRepository: BaggageInfoRepository,
        assistedBookingTypeProvider: AssistedBookingTypeProvider
    ): AgenciesInteractor = ResultAgenciesInteractor(
        buyRepository,
        searchParamsRepository,
        searchDataRepository,
        searchManager,
        agenciesComposer,
        baggageInfoRepository,
        assistedBookingTypeProvider
    )
}
