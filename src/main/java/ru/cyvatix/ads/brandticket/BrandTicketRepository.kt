/*
 * Loads a brand-ticket advertisement for a search, picks the cheapest search proposal that fits
 * it, and tracks the ad's clicks and impressions. init resets all state and starts an asynchronous
 * load that waits for both the ad and the first emitted search data. When both arrive, the ad is
 * stored and proposals are narrowed by searched airports, operating airline and advertised gate,
 * and the cheapest survivor becomes advertProposal. Both properties are written on the io
 * scheduler and stay null until then, so the tracking calls throw if made before the load
 * finishes.
 */
package ru.cyvatix.ads.brandticket

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.core.TypedAdvertisement
import cyvatix.flights.ads.core.format.brandticket.BrandTicketParams

import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Request

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.`object`.Terms
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.qualifier.DefaultOkHttpClient
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository

import timber.log.Timber

@Singleton
class BrandTicketRepository @Inject constructor(
    private val advertisementProvider: FlightsAdvertisementProvider,
    @DefaultOkHttpClient private val okHttpClient: OkHttpClient,
    private val rxSchedulers: RxSchedulers,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val targetingParamsFactory: BrandTicketTargetingParamsFactory
) {

    /**
     * Holds the ad load and pixel request subscriptions so that init can cancel them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Params whose pixel request has completed; a concurrent set because it is added to on the io
     * thread and read on the caller's thread.
     */
    private val pixelTrackedParams: CopyOnWriteArraySet<BrandTicketParams> = CopyOnWriteArraySet<BrandTicketParams>()

    var advertisement: TypedAdvertisement<BrandTicketParams>? = null
        private set
    var advertProposal: Proposal? = null
        private set

    fun init(searchParams: SearchParams) {
        // clear, not dispose, cancels the previous search's in-flight work so it cannot set
        // advertisement for the new search, and keeps the composite usable for new subscriptions.
        disposable.clear()

        pixelTrackedParams.clear()
        advertisement = null
        advertProposal = null

        loadAdvertisement(searchParams)
    }

    fun trackClick() {
        // checkNotNull throws IllegalStateException when no ad has loaded since the last init.
        checkNotNull(advertisement).trackClick()
    }

    fun trackImpression() {
        val advert = checkNotNull(advertisement)
        advert.trackImpression()
        trackPixelImpression(advert)
    }

    private fun loadAdvertisement(searchParams: SearchParams) {
        // zipWith processes only once both the ad and the first search data are available; an
        // error from either side is only logged and leaves both properties null.
        advertisementProvider.getAdvertisement(
            FlightsAdvertisementPlacement.BrandTicketPlacement,
            targetingParamsFactory.create(searchParams)
        ).zipWith(
            searchDataRepository.observeSearchData().firstElement(),
            io.reactivex.functions.BiFunction<TypedAdvertisement<BrandTicketParams>, SearchData, Unit> { advert, searchData -> processSearchDataAndExtractProposal(advert, searchData) }
        ).ignoreElement()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { Timber.w(it) })
            .addTo(disposable)
    }

    private fun processSearchDataAndExtractProposal(
        advert: TypedAdvertisement<BrandTicketParams>,
        searchData: SearchData
    ) {
        val params = advert.params
        advertisement = advert

        // The sequence is lazy, so none of the filters run until minByOrNull consumes it.
        val proposals = searchData.proposals.asSequence()

        val filteredByAirport = excludeNonAdvertisingAirports(proposals)
        val filteredByAirline = excludeNonAdvertisingAirlines(filteredByAirport, params)
        val filteredByGate = excludeNonAdvertisingGates(filteredByAirline, params)

        // Null when no proposal survives all three filters.
        advertProposal = filteredByGate.minByOrNull { proposal: Proposal -> proposal.bestPrice }

        val gate = searchData.getGateById(params.gateId)

        // For the "only" placement type the advertised gate's terms are removed from the regular proposals
        if (gate?.topPlacementType == "only") {
            // This changes the proposal list held by searchData itself, not a copy.
            removeTermsWithGateId(searchData.proposals, params.gateId)
        }
    }

    private fun excludeNonAdvertisingAirports(proposals: Sequence<Proposal>): Sequence<Proposal> {
        // With useMetropolySearchParams set, proposals are not filtered by airport.
        return if (searchParamsRepository.useMetropolySearchParams) {
            proposals
        } else {
            proposals.filter { proposal: Proposal ->
                searchParamsRepository.searchParams.containsSegmentsAirports(proposal.segmentsAirports)
            }
        }
    }

    private fun excludeNonAdvertisingAirlines(
        proposals: Sequence<Proposal>,
        params: BrandTicketParams
    ): Sequence<Proposal> {
        // Every flight must be operated by the advertised airline, so a proposal with one flight
        // by another carrier is dropped; a null airlineIata keeps all proposals.
        return if (params.airlineIata != null) {
            proposals.filter { proposal: Proposal ->
                proposal.allFlights.all { flight: Flight -> flight.operatingCarrier == params.airlineIata }
            }
        } else {
            proposals
        }
    }

    private fun excludeNonAdvertisingGates(
        proposals: Sequence<Proposal>,
        params: BrandTicketParams
    ): Sequence<Proposal> {
        return proposals.mapNotNull { proposal: Proposal ->
            if (proposal.terms.containsKey(params.gateId)) {
                // Terms are replaced on the new Proposal built from the original, leaving it with
                // only the advertised gate's terms so its prices come from that gate.
                Proposal(proposal).apply {
                    replaceTerms(this, LinkedHashMap(proposal.terms.filter { (key, _) -> key == params.gateId }))
                }
            } else {
                null
            }
        }
    }

    private fun SearchParams.containsSegmentsAirports(
        segmentsAirports: List<List<String>>
    ): Boolean {
        // Each proposal needs an entry per search segment, each holding origin then destination
        // airport; a shorter list throws IndexOutOfBoundsException.
        segments.forEachIndexed { index, segment: Segment ->
            val originAirport = segmentsAirports[index][0]
            val destinationAirport = segmentsAirports[index][1]
            if (!segment.containsOriginAirport(originAirport) ||
                !segment.containsDestinationAirport(destinationAirport)
            ) {
                return false
            }
        }
        return true
    }

    private fun Segment.containsOriginAirport(iata: String?): Boolean {
        // A city-typed origin accepts any airport; an airport-typed origin must equal iata
        // exactly, and any other type fails the match.
        return originTypeString == "city" || (originTypeString == "airport" && origin == iata)
    }

    private fun Segment.containsDestinationAirport(iata: String?): Boolean {
        return destinationTypeString == "city" || (destinationTypeString == "airport" && destination == iata)
    }

    /**
     * A proposal whose only gate is gateId is left untouched, because removing it would leave no
     * terms.
     */
    private fun removeTermsWithGateId(proposals: List<Proposal>, gateId: String) {
        for (proposal: Proposal in proposals) {
            if (proposal.terms.containsKey(gateId)) {
                val filteredTerms = LinkedHashMap(proposal.terms.filter { (key, _) -> key != gateId })
                if (filteredTerms.isNotEmpty()) {
                    replaceTerms(proposal, filteredTerms)
                }
            }
        }
    }

    private fun replaceTerms(
        proposal: Proposal,
        terms: LinkedHashMap<String, LinkedHashMap<String, Terms>>
    ) {
        proposal.terms = terms
        // Both maps point to the same instance.
        proposal.filteredNativePrices = terms
        // The first gate's first terms set both prices; terms must be non-empty here, as first()
        // throws on an empty map. Callers keep only proposals that had the gate key, or drop a key
        // only when another gate remains in the map.
        proposal.bestPrice = terms.values.first().values.first().unifiedPrice
        proposal.totalPriceWithFilters = terms.values.first().values.first().unifiedPrice
    }

    private fun trackPixelImpression(
        advertisement: TypedAdvertisement<BrandTicketParams>
    ) {
        // Skips params whose pixel has already been sent, and ads without a pixelUrl.
        advertisement.params
            .takeIf { !pixelTrackedParams.contains(it) }
            ?.pixelUrl
            ?.let { url ->
                Completable.fromCallable { okHttpClient.newCall(Request.Builder().url(url).build()).execute().close() }
                    .doOnComplete { pixelTrackedParams += advertisement.params }
                    .subscribeOn(rxSchedulers.io())
                    .subscribeBy(
                        onError = { t ->
                            Timber.w(t, "Failed to track impression for params: ${advertisement.params}")
                        }
                    )
                    .addTo(disposable)
            }
    }
}
