/*
 * Records analytics for the purchase browser. fillBuyStatisticsPersistentData gathers the chosen
 * proposal, gate and terms into buyStatisticsPersistentData, and fillBrowserStatisticsData copies
 * results-screen figures into browserStatistics.browserStatisticsData. Events then go out through
 * browserStatistics, appStatistics or gtmManager. The class keeps no state of its own, so
 * trackAutofill and trackBrowserClosed depend on the searchId, offerId and openedTime that
 * fillBuyStatisticsPersistentData last wrote. fillSelectedTicketTypes must run before that fill
 * for the types to reach the buy data.
 */
package ru.cyvatix.screen.purchase_browser.statistics

import android.annotation.SuppressLint
import com.ixdelia.utils.rx.RxSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import ru.cyvatix.analytics.GtmManager
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.Terms
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams
import ru.cyvatix.screen.purchase_browser.statistics.model.WebViewParams
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.utils.extentions.codeshare
import timber.log.Timber

class BrowserStatisticsInteractor @Inject constructor(
    val appStatistics: AsAppStatistics,
    val baggageInfoRepository: BaggageInfoRepository,
    val browserStatistics: BrowserStatistics,
    val buyStatisticsPersistentData: BuyStatisticsPersistentData,
    val gtmManager: GtmManager,
    val referringScreenRepository: ReferringScreenRepositoryInterface,
    val resultsStatsPersistentData: ResultsStatsPersistentData,
    val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    val profileStorage: ProfileStorage,
    val documentsRepository: DocumentsRepository,
    val schedulers: RxSchedulers,
) {

    /**
     * price defaults to null, so a call without an argument clears any price stored earlier before
     * the browser data are refreshed and the click event is sent.
     */
    fun trackTicketBuy(price: Long? = null) {
        buyStatisticsPersistentData.price = price
        fillBrowserStatisticsData()
        browserStatistics.sendEvent(AsStatisticsEvent.BuyTicketClicked)
    }

    /**
     * Only clickId is updated here; the other browser data stay as the last
     * fillBrowserStatisticsData call left them.
     */
    fun trackTicketBuySuccess(clickId: String) {
        browserStatistics.browserStatisticsData.clickId = clickId
        browserStatistics.sendEvent(AsStatisticsEvent.BuyTicketSuccess)
    }

    /**
     * Clears the stored price the same way trackTicketBuy(null) does before the data refresh and
     * the outdated event.
     */
    fun trackTicketOutdated() {
        buyStatisticsPersistentData.price = null
        fillBrowserStatisticsData()
        browserStatistics.sendTicketOutdated()
    }

    fun trackGeneralError(errorType: String) {
        appStatistics.sendEvent(AsStatisticsEvent.GeneralError(errorType))
    }

    @SuppressLint("CheckResult")
    fun trackAutofill(clickId: String?, gateId: String?, isAssisted: Boolean) {
        // Work subscribes on the ui scheduler and results are delivered on io. The returned
        // Disposable is dropped, so an Autofill event goes out for every list observe() emits.
        // searchId and offerId are read at each emission, and errors are only logged.
        documentsRepository.observe()
            .map { it.isNotEmpty() }
            .observeOn(schedulers.io())
            .subscribeOn(schedulers.ui())
            .subscribe(
                { hasSavedPassports ->
                    appStatistics.sendEvent(
                        AsStatisticsEvent.Autofill(
                            searchId = buyStatisticsPersistentData.searchId,
                            offerId = buyStatisticsPersistentData.offerId,
                            clickId = clickId,
                            gateId = gateId,
                            isAssisted = isAssisted,
                            hasDocuments = hasSavedPassports,
                            isAuthorized = profileStorage.isLoggedIn()
                        )
                    )
                },
                Timber::e,
            )
    }

    fun trackAutofillSuccess() {
        appStatistics.sendEvent(AsStatisticsEvent.AutofillSuccess)
    }

    /**
     * Whole seconds since openedTime, truncated: opened at 10000 ms and closed at 75500 ms gives
     * 65500 ms, which is 65 s.
     */
    fun trackBrowserClosed(currentTimeMillis: Long) {
        browserStatistics.sendEvent(
            AsStatisticsEvent.BrowserClosed(
                duration = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - buyStatisticsPersistentData.openedTime),
                count = resultsStatsPersistentData.browserOpenedTimes,
            )
        )
    }

    fun trackNewPassengerScreenOpened() {
        gtmManager.pushGeneralEvent("new_passengers")
    }

    /**
     * Null params are sent as an empty collection.
     */
    fun trackWebView(params: WebViewParams) {
        browserStatistics.sendEvent(
            AsStatisticsEvent.BrowserWebViewEvent(
                name = params.name,
                params = params.params.orEmpty(),
            )
        )
    }

    /**
     * Only stored; it is copied into types on the next fillBuyStatisticsPersistentData call.
     */
    fun fillSelectedTicketTypes(types: List<String>?) {
        buyStatisticsPersistentData.selectedTicketTypes = types
    }

    fun fillBuyStatisticsPersistentData(params: BoughtTicketParams) {
        with(buyStatisticsPersistentData) {
            params.searchParams?.let { searchParamsStatisticsData.setData(it) }
            gateId = params.gateKey
            // Uses the gate's label in lower case, or the raw gateKey when gatesInfo, the gate
            // entry or its label is null.
            gateName = params.gatesInfo?.get(params.gateKey)?.label?.lowercase() ?: params.gateKey
            // Shifts the zero-based index to one-based (0 becomes 1); null stays null. offerIndex
            // below works the same way.
            agencyIndex = params.agencyIndex?.plus(1)
            airlines = airlines(params.proposal.allFlights, params.airlines)
            // Takes the last airport of each segment; departureAirports below takes the first one.
            arrivalAirports = params.proposal.segmentsAirports.map { it.last() }
            // Gives one "date time" string per segment, taken from that segment's last flight.
            arrivalDates = params.proposal.segments.map { segment ->
                with(segment.flights.last()) { "$arrivalDate $arrivalTime" }
            }
            assistedType = params.gatesInfo?.get(params.gateKey)?.let { gateData ->
                assistedBookingTypeProvider.typeOf(gateData)
            }
            baggage = terms(params)?.baggageInfo?.baggageInfo?.bagsType
            // Computed only when terms exist for this gate and termsKey; otherwise baggageAdded is
            // null.
            baggageAdded = terms(params)?.let { terms -> isBaggageAdded(terms, params.proposal, params.gatesInfo) }
            baggageAddedFromUpsell = params.baggageFromUpsell
            baggageType = terms(params)?.baggageInfo?.baggageInfo?.bagsString
            clickGatesData = params.gatesInfo?.let { gatesInfo ->
                buildClickGatesData(
                    proposal = params.proposal,
                    gatesInfo = gatesInfo,
                    isLocalBaggageFilterEnabled = params.isLocalBaggageFilterEnabled
                )
            }
            codeshare = params.proposal.codeshare()
            departureAirports = params.proposal.segmentsAirports.map { it.first() }
            departureDates = params.proposal.segments.map { segment ->
                with(segment.flights.first()) { "$departureDate $departureTime" }
            }
            direct = params.proposal.isDirect
            flights = flights(params.proposal.segments)
            isFromFavourites = params.fromFavourites
            offerIndex = params.offerIndex?.plus(1)
            offerId = terms(params)?.url?.toString()
            // This timestamp is the start point for the duration in trackBrowserClosed.
            openedTime = System.currentTimeMillis()
            referringScreen = referringScreenRepository.getCurrentReferringScreen()
            searchId = params.searchId
            ticketBaggageStatus = terms(params)?.baggageInfo?.baggageInfo?.let { ticketBaggageStatus(it) }
            // Reads selectedTicketTypes from the same object, as last set by
            // fillSelectedTicketTypes.
            types = selectedTicketTypes
            // Counts every fill and is sent as count in trackBrowserClosed.
            resultsStatsPersistentData.browserOpenedTimes++
        }
    }

    /**
     * Walks gates in sortedAgencyCodes order and emits one JSON object per gate that has usable
     * terms. Gates with no filteredNativePrices entry, or with no terms passing the baggage
     * filter, are skipped. When gatesInfo lacks the gate, org.json drops the null gate_id and
     * productivity keys from that object.
     */
    fun buildClickGatesData(
        proposal: Proposal,
        gatesInfo: Map<String, GateData>,
        isLocalBaggageFilterEnabled: Boolean?,
    ): String {
        val jsonArray = JSONArray().apply {
            proposal.sortedAgencyCodes(gatesInfo).forEach { gateId ->
                val gateData = gatesInfo[gateId]
                // A filter of null or false accepts the first terms; only true limits the choice
                // to terms where isBaggageAdded holds.
                val terms = proposal.filteredNativePrices[gateId]?.values?.firstOrNull {
                    // with the local baggage filter on, take the first terms that add baggage
                    isLocalBaggageFilterEnabled != true || isBaggageAdded(it, proposal, gatesInfo)
                } ?: return@forEach
                put(
                    JSONObject().apply {
                        put("gate_id", gateData?.id)
                        put("proposal_price", terms.unifiedPrice)
                        put("productivity", gateData?.productivity)
                        put("multiplier", terms.multiplier)
                    }
                )
            }
        }
        return jsonArray.toString()
    }

    fun fillBrowserStatisticsData() {
        with(browserStatistics.browserStatisticsData) {
            // Each figure is read at call time, so later changes to resultsStatsPersistentData are
            // not reflected until the next call.
            baggageAvailable = resultsStatsPersistentData.baggageAvailable
            baggageDefault = resultsStatsPersistentData.baggageDefault
            baggageUpsell = resultsStatsPersistentData.baggageUpsell
            baggageUpsellPrice = resultsStatsPersistentData.baggageUpsellPrice
                ?.takeIf { baggageUpsell == true }
            filtersApplied = resultsStatsPersistentData.filtersApplied
            flightDetailsShown = resultsStatsPersistentData.flightDetailsShown
            ticketUpsellPriceDiff = resultsStatsPersistentData.ticketUpsellPriceDiff
        }
    }

    /**
     * Two-level lookup, first by gateKey and then by termsKey; a miss at either level gives null.
     */
    fun terms(params: BoughtTicketParams): Terms? =
        params.proposal.terms[params.gateKey]?.get(params.termsKey)

    /**
     * Maps marketing carrier codes to names and falls back to the code when the map or entry is
     * missing. distinct keeps first-seen order, so codes A, A, B with only A named give [name of
     * A, "B"].
     */
    fun airlines(allFlights: List<Flight>, airlines: Map<String, AirlineData>?) =
        allFlights.map { flight ->
            airlines?.get(flight.marketingCarrier)?.name ?: flight.marketingCarrier
        }.distinct()

    /**
     * Joins operating carrier and number across all segments in order, keeping duplicates; carrier
     * "XX" with number "123" gives "XX123".
     */
    fun flights(segments: List<ProposalSegment>) = buildList {
        segments.forEach { segment ->
            addAll(segment.flights.map { it.operatingCarrier + it.number })
        }
    }

    fun ticketBaggageStatus(baggageInfo: BaggageInfo) = when {
        // This check comes first, so "disabled" wins over any bagsType when the repository reports
        // baggage info as unavailable.
        !baggageInfoRepository.isBaggageInfoAvailable() -> "disabled"
        baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED -> "true"
        baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> "false"
        else -> "unknown"
    }

    fun isBaggageAdded(
        terms: Terms,
        proposal: Proposal,
        gatesInfo: Map<String, GateData>?,
    ): Boolean {
        // first() throws if sortedAgencyCodes returns no gate, and gatesInfo is passed as an empty
        // map when it is null.
        val bestGateId: String = proposal.sortedAgencyCodes(gatesInfo.orEmpty()).first()
        val bestProposalTerms: Terms? = proposal.getBestTermsForGate(bestGateId)
        val thisTermsBaggageType = terms.baggageInfo?.baggageInfo?.bagsType
        val bestProposalBaggageType = bestProposalTerms?.baggageInfo?.baggageInfo?.bagsType
        // True only when these terms include baggage and the best gate's best terms do not, or
        // have no type. Included versus not-included gives true; included versus included gives
        // false.
        return when {
            thisTermsBaggageType == BaggageInfo.Type.BAGGAGE_INCLUDED &&
                bestProposalBaggageType != BaggageInfo.Type.BAGGAGE_INCLUDED -> true
            else -> false
        }
    }
}
