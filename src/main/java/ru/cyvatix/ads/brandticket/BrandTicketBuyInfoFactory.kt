/*
 * Builds purchase details for the advertised brand ticket from the advertisement's gate, the
 * proposal's prices and terms, the current search data and the search parameters. Those
 * repositories must be filled before create is called.
 */
package ru.cyvatix.ads.brandticket

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository

@Singleton
class BrandTicketBuyInfoFactory @Inject constructor(
    val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    val brandTicketRepository: BrandTicketRepository,
    val searchDataRepository: SearchDataRepository,
    val searchParamsRepository: SearchParamsRepository
) {

    /**
     * Each checkNotNull throws IllegalStateException when the advertisement, proposal, search data
     * or matching terms are missing.
     */
    fun create(): BuyInfo {
        val brandTicketAdvertisement = checkNotNull(brandTicketRepository.advertisement)
        val brandTicketProposal = checkNotNull(brandTicketRepository.advertProposal)

        val gateId = brandTicketAdvertisement.params.gateId
        // Takes the first key of this gate's price map; an empty map makes first() throw
        // NoSuchElementException.
        val termsKey = checkNotNull(brandTicketProposal.filteredNativePrices[gateId]?.keys?.first())

        val searchData = checkNotNull(searchDataRepository.searchData)

        // A gate missing from the search data yields an empty label and assisted string and
        // isWebAssisted false.
        val gate = searchData.getGateById(gateId)
        // Looked up with the same gate and termsKey, so url and prices match the chosen price
        // entry.
        val terms = checkNotNull(brandTicketProposal.terms?.get(gateId)?.get(termsKey))

        return BuyInfo(
            host = searchParamsRepository.searchParams.host,
            source = searchParamsRepository.searchParams.source,
            passengersCount = searchParamsRepository.searchParams.passengers.passengersCount,
            searchId = searchData.searchId,
            proposalSign = brandTicketProposal.sign,
            gateKey = gateId,
            gateLabel = gate?.label ?: "",
            isBrandTicket = true,
            isWebAssisted = gate != null && assistedBookingTypeProvider.typeOf(gate) is AssistedBookingType.WebAssisted,
            assistedString = gate?.assistedString ?: "",
            termsKey = termsKey,
            url = terms.url,
            unifiedPrice = terms.unifiedPrice,
            price = terms.price.toDouble(),
            currency = terms.currency,
            assistedFallback = false,
            subscriptionTicketId = null
        )
    }
}
