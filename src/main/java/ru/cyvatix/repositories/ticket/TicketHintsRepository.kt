/*
 * Builds hint lists for a flight proposal from one ticket-hints API response, and can add
 * equipment hints on top. Each response is split two ways. handleSuccess stores layover hints by
 * flight id in flightHintsMap. createCommonHints keeps the ticket-level hints and every
 * non-layover flight hint for loadHints, which then appends equipment hints when baggage and
 * equipment data allow it. loadHintsForFlight reads the stored layover map, and goes through the
 * shared request only while that map is still unset. Both cached fields live as long as this
 * MvpScope instance.
 */
package ru.cyvatix.repositories.ticket

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository
import ru.cyvatix.api.mobile_intelligence.converters.TicketHintsConverter
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel
import ru.cyvatix.api.mobile_intelligence.params.SearchInfo
import ru.cyvatix.api.mobile_intelligence.params.TicketHintsParams
import ru.cyvatix.core.R
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.ClientInfoUtils

@MvpScope
class TicketHintsRepository @Inject constructor(
    private val apiService: MobileIntelligenceApi.Service,
    private val appPreferences: AppPreferences,
    private val deviceDataProvider: DeviceDataProvider,
    private val mobileIntelligenceRepository: MobileIntelligenceRepository,
    private val baggageInfoRepository: BaggageInfoRepository
) {

    /**
     * Cached pipeline. Once it is set, the params passed to later calls are ignored, so all hints
     * relate to the proposal from the first call.
     */
    private var single: Observable<List<TicketHint>>? = null
    /**
     * Null until a response succeeds. Holds only layover hints, keyed by flight id.
     */
    private var flightHintsMap: Map<String, TicketHint>? = null

    fun loadHints(proposal: Proposal, agencies: List<String>, searchParams: SearchParams): Observable<List<TicketHint>> {
        return loadTicketHints(createHintsParams(proposal, agencies, searchParams))
            .flatMapSingle { addEquipmentHints(proposal, it) }
    }

    fun loadHintsForFlight(prevFlightId: String, proposal: Proposal, agencies: List<String>, searchParams: SearchParams): Observable<TicketHint> {
        return loadFlightHints(prevFlightId, createHintsParams(proposal, agencies, searchParams))
    }

    private fun loadTicketHints(params: TicketHintsParams): Observable<List<TicketHint>> {
        // The request is made once and shared by all later callers
        if (single == null) {
            // doOnSuccess runs before map, so flightHintsMap is filled before any subscriber gets
            // the common hints. share lets concurrent subscribers use one upstream subscription.
            single = apiService.getTicketHints(params)
                .doOnSuccess { handleSuccess(it) }
                .map { createCommonHints(it) }
                .toObservable()
                .share()
        }
        return single as Observable<List<TicketHint>>
    }

    private fun loadFlightHints(flightId: String, params: TicketHintsParams): Observable<TicketHint> {
        // While the map is unset, the lookup waits for the response. The map step runs after
        // handleSuccess has filled the map.
        return if (flightHintsMap == null) {
            loadTicketHints(params)
                .map { findHintForFlight(flightId) }

        } else {
            // Once the map exists, no request is made and the lookup runs lazily on subscription.
            Observable.fromCallable { findHintForFlight(flightId) }

        }
    }

    private fun createCommonHints(response: TicketHintsApiModel): List<TicketHint> {
        val commonHints = response.ticket?.hints?.map { toTicketHint(it) } ?: emptyList()
        // Layover hints are dropped here because they are served per flight through flightHintsMap
        // instead.
        val segmentsHints = response.ticket?.segments?.fold(mutableListOf<TicketHint>(), { acc, segment ->
            val hints = segment.flights
                .map { extractHintsAsList(it) }
                .flatten()
                .filter { it.type != "layover" }

            acc.addAll(hints)
            acc
        })
        // A response without a ticket yields an empty list, and a ticket without segments yields
        // only its own hints.
        return commonHints + segmentsHints.orEmpty()
    }

    private fun addEquipmentHints(proposal: Proposal, commonHints: List<TicketHint>): Single<List<TicketHint>> {
        return Single.fromCallable {
            // Without baggage info the common hints pass through unchanged.
            if (!baggageInfoRepository.isBaggageInfoAvailable) {
                return@fromCallable commonHints
            }
            val equipmentTransitInfo = mobileIntelligenceRepository.equipmentTransitInfo ?: return@fromCallable commonHints

            // Flights whose operating carrier has no entry are skipped, so only known carriers are
            // compared.
            val equipmentForCarrierCodes = proposal.allFlights.mapNotNull { equipmentTransitInfo[it.operatingCarrier] }
            // Every compared carrier must have the identical list. For example, two flights with
            // ["bicycle","winter"] give one distinct list and pass, while ["bicycle"] and
            // ["diving"] give two, so no equipment hints are added. If no carrier matched, the
            // distinct count is zero and the method also returns early.
            if (!equipmentEqualsForEachFlight(equipmentForCarrierCodes)) return@fromCallable commonHints

            return@fromCallable ArrayList(commonHints).apply {
                val resources = deviceDataProvider.resources
                // first() cannot fail here, because the check above guarantees exactly one
                // distinct list.
                equipmentForCarrierCodes.first().forEach {
                    // Known equipment codes become localized explanations, and any other code is
                    // shown as its raw text, one hint per code.
                    val explanations: String = when (it) {
                        "bicycle" -> resources.getString(R.string.bicycle_equipment_explanations)
                        "winter" -> resources.getString(R.string.winter_equipment_explanations)
                        "diving" -> resources.getString(R.string.diving_equipment_explanations)
                        else -> it
                    }
                    add(TicketHint("equipment", explanations))
                }
            }
        }
    }

    private fun equipmentEqualsForEachFlight(equipmentForCarrierCodes: List<List<String>>) = equipmentForCarrierCodes.distinct().size == 1

    private fun extractHintsAsList(it: TicketHintsApiModel.Flight) = it.hints?.map { hint -> toTicketHint(hint) } ?: emptyList()

    private fun createHintsParams(proposal: Proposal, agencies: List<String>, searchParams: SearchParams): TicketHintsParams {
        // Only the first agency is sent. With no agencies an empty token is used.
        val agencyUrlToken = if (agencies.isNotEmpty()) agencies.first() else ""
        val currency = appPreferences.currency.get()
        val clientInfo = ClientInfoUtils.createClientInfo()
        val searchInfo = SearchInfo(searchParams)
        val ticket = TicketHintsConverter.proposalToTicket(proposal, agencyUrlToken, currency)
        return TicketHintsParams(clientInfo, searchInfo, ticket)
    }

    private fun handleSuccess(response: TicketHintsApiModel) {
        // toMap keeps the last hint when a flight id repeats, so a flight with two layover hints
        // keeps only the later one.
        flightHintsMap = response
            .ticket
            ?.segments
            ?.map { s -> s.flights.map { extractHintsAsMap(it) }.flatten() }
            ?.flatten()
            ?.filter { it.second.type == "layover" }
            ?.toMap()
    }

    private fun extractHintsAsMap(flight: TicketHintsApiModel.Flight): List<Pair<String, TicketHint>> {
        return flight
            .hints
            ?.map { Pair<String, TicketHint>(flight.flightId, toTicketHint(it)) } ?: emptyList()
    }

    // Falls back to an empty layover hint when the flight has none
    private fun findHintForFlight(flightId: String): TicketHint {
        return flightHintsMap?.get(flightId) ?: TicketHint("layover", "")
    }

    /**
     * Copies type, message and extras one to one.
     */
    private fun toTicketHint(it: TicketHintsApiModel.Hint) = TicketHint(it.type, it.message, it.extras)
}
