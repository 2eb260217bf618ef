package ru.cyvatix.screen.assistedbooking.loading

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor

/**
 * Scoped to the loading screen's graph, so the presenter and anything else in that graph share one
 * instance and its cached init data.
 */
@ScreenScope
class AssistedBookingLoadingInteractor @Inject constructor(
    private val repository: AssistedBookingRepository,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val loadingStatisticsInteractor: AssistedBookingLoadingStatisticsInteractor,
    val assistedBookingInitParams: AssistedBookingInitParams,
    private val buyRepository: BuyRepository,
) {

    /**
     * The init data of the last successful load; null until loadData succeeds once.
     */
    var cachedAssistedBookingInitData: AssistedBookingInitData? = null
        private set

    /**
     * The cache is written only on success. A failed retry leaves the previous result in place.
     */
    fun loadData(): Single<AssistedBookingInitData> =
        repository
            .bookingInfo(assistedBookingInitParams)
            .doOnSuccess { cachedAssistedBookingInitData = it }

    fun sendAssistedInitiatedEvent() {
        loadingStatisticsInteractor.sendAssistedInitiatedEvent(assistedBookingInitParams.unifiedPrice)
    }

    fun sendAssistedLeftEvent(reason: String, refScreen: String) {
        loadingStatisticsInteractor.sendAssistedLeftEvent(reason, refScreen)
    }

    /**
     * Buy info for the purchase browser that takes over when assisted booking can't load: built
     * from the init params alone, since no init data may exist; the ticket buy is tracked as the
     * browser opens.
     */
    fun createBuyInfo(): BuyInfo = with(assistedBookingInitParams) {
        // The buy is tracked on every call, so calling this twice records two buys.
        browserStatisticsInteractor.trackTicketBuy(unifiedPrice)
        // Positional arguments, so their order must match the BuyInfo constructor.
        // subscriptionTicketId is null when the repository holds no buy info.
        BuyInfo(
            host,
            source,
            passengersCount,
            searchId,
            proposalSign,
            gateKey,
            agencyName,
            false,
            false,
            assisted.name,
            termsKey,
            termUrl,
            unifiedPrice,
            price,
            currency,
            false,
            buyRepository.getBuyInfo()?.subscriptionTicketId
        )
    }
}
