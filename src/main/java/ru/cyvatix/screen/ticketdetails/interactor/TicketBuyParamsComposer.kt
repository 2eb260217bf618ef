/*
 * Turns a chosen agency (gate key) and fare (terms key) of the stored proposal into a BuyInfo,
 * after checking connectivity and search freshness. It can also store that BuyInfo in
 * BuyRepository and return the agency label. Each public method wraps the synchronous work in
 * Single.fromCallable, so nothing runs until subscription and any thrown exception arrives as
 * onError. The variant with no arguments picks the first agency and that agency's first fare
 * itself.
 */
package ru.cyvatix.screen.ticketdetails.interactor

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage
import ru.cyvatix.screen.ticketdetails.interactor.exception.NoInternetException
import ru.cyvatix.screen.ticketdetails.interactor.exception.OutdatedSearchException
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.DateUtils

class TicketBuyParamsComposer @Inject constructor(
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    private val deviceDataProvider: DeviceDataProvider,
    private val proposalTicketStorage: ProposalTicketStorage,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val buyRepository: BuyRepository
) {

    /**
     * Reads the date of the first search segment; first() throws NoSuchElementException if the
     * params hold no segments.
     */
    fun isCurrentSearchDatePassed(): Boolean =
        searchParamsRepository.searchParams.segments.first().date.let(DateUtils::isDateBeforeDateShiftLine)

    fun generateBuyParamsAndGetAgencyName(): Single<String> =
        Single.fromCallable {
            val proposal = proposalTicketStorage.getProposal()
            // Takes the first agency listed for the proposal; an empty list throws
            // NoSuchElementException inside the callable, which surfaces as an error.
            val gateKey = proposalTicketStorage.getAgencies(proposal).first()
            // Null when the gate has no entry in filteredNativePrices, but an empty price map for
            // that gate throws instead.
            val termsKey = proposal.filteredNativePrices[gateKey]?.keys?.first()
            generateBuyParamsSync(gateKey, termsKey)
        }

    fun generateBuyParamsAndGetAgencyName(gateKey: String, termsKey: String?): Single<String> =
        Single.fromCallable { generateBuyParamsSync(gateKey, termsKey) }

    fun createBuyInfo(gateKey: String, termsKey: String?): Single<BuyInfo> =
        Single.fromCallable { createBuyInfoSync(gateKey, termsKey) }

    private fun generateBuyParamsSync(gateKey: String, termsKey: String?): String {
        val buyInfo = createBuyInfoSync(gateKey, termsKey)
        // Storing the info is a side effect that happens before the label is returned;
        // createBuyInfo does not take this step.
        buyRepository.setBuyInfo(buyInfo)

        return buyInfo.gateLabel
    }

    private fun isOnline() = deviceDataProvider.isInternetAvailable()

    private fun createBuyInfoSync(gateKey: String, termsKey: String?): BuyInfo {
        // The checks run in this order, so with no connection NoInternetException is raised even
        // if the search is also outdated.
        if (!isOnline()) throw NoInternetException()
        if (!searchParamsRepository.isSearchActual()) throw OutdatedSearchException()

        val proposal = proposalTicketStorage.getProposal()
        // A missing searchData is an error, whereas an unknown gate or terms key only falls back
        // to empty strings, zeros and false below.
        val searchData = searchDataRepository.searchData
            ?: throw IllegalArgumentException("searchData is null!")

        val gate = searchData.getGateById(gateKey)
        val term = proposal.terms[gateKey]?.get(termsKey)
        val searchParams = searchParamsRepository.searchParams
        return BuyInfo(
            host = searchParams.host,
            source = searchParams.source,
            passengersCount = searchParamsRepository.passengersCount,
            searchId = searchData.searchId,
            proposalSign = proposal.sign,
            gateKey = gateKey,
            gateLabel = gate?.label ?: "",
            isBrandTicket = false,
            isWebAssisted = gate?.let { assistedBookingTypeProvider.typeOf(it) } is AssistedBookingType.WebAssisted,
            assistedString = gate?.assistedString ?: "",
            currency = term?.currency ?: "",
            price = term?.price?.toDouble() ?: 0.0,
            unifiedPrice = term?.unifiedPrice ?: 0,
            termsKey = termsKey ?: "",
            url = term?.url ?: 0,
            assistedFallback = false,
            subscriptionTicketId = null
        )
    }
}
