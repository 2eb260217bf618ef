/*
 * Builds the ticket filters for a search result, keeps them and publishes the active set through a
 * relay. createFilters starts a background load of the last-used snapshot, builds a filter set
 * from all proposals, and for simple searches that name an airport also builds a narrower set from
 * proposals whose airports match. isMetropolis chooses which set ticketFilters and ticketsCount
 * expose, and every change of that choice or of restored state is pushed to observers. Snapshots
 * are saved per search and under one shared key, so the last-used state can later be offered back
 * and restored onto the active set.
 */
package ru.cyvatix.repositories.filters

import android.annotation.SuppressLint
import android.net.Uri

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.db.model.FiltersDatabaseModel
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawTicketFilters
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchTicketFilters
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker

@Singleton
class FiltersRepository @Inject constructor(
    private val filtersDb: FiltersDatabaseModel,
    private val filterPresetsRepository: FilterPresetsRepository,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val localeRepository: LocaleRepository,
    private val mobileIntelligenceRepository: MobileIntelligenceRepository,
    private val planesRepository: PlanesRepository,
    private val visaLayoverChecker: VisaRequiredLayoverChecker,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /**
     * Replays the latest emitted set to new subscribers and emits nothing until createFilters or a
     * swap runs.
     */
    private val filtersRelay: BehaviorRelay<TicketFilters> = BehaviorRelay.create()

    /**
     * Both sets are unset until createNewFilters runs, so reading ticketFilters or ticketsCount
     * before that throws.
     */
    lateinit var metropolitanFilters: TicketFilters
    lateinit var oneAirportFilters: TicketFilters

    private var metropolitanTicketsCount: Int = 0
    private var oneAirportTicketsCount: Int = 0

    var isMetropolis: Boolean = false
        private set
    private var oneAirportResultEmpty: Boolean = false
    /**
     * Written from the io scheduler by loadLastUsedFilters and cleared by dropPrevFilters, so it
     * can still be null when read right after createFilters returns.
     */
    private var prevFiltersState: Map<String, Any>? = null

    val ticketFilters: TicketFilters
        get() = if (isMetropolis) metropolitanFilters else oneAirportFilters
    val ticketsCount: Int
        get() = if (isMetropolis) metropolitanTicketsCount else oneAirportTicketsCount

    /**
     * The snapshot load is only scheduled here and does not wait, while the new sets are built
     * synchronously and then the active one is emitted.
     */
    fun createFilters(searchParams: SearchParams, searchData: SearchData) {
        loadLastUsedFilters()
        createNewFilters(searchParams, searchData)
        filtersRelay.accept(ticketFilters)
    }

    /**
     * When no narrower set was built, both fields hold the same instance, so toggling re-emits the
     * same object.
     */
    fun swapMetropolisToOneAirportFilters() {
        isMetropolis = !isMetropolis
        filtersRelay.accept(ticketFilters)
    }

    fun isOneAirportResultsEmpty(): Boolean = oneAirportResultEmpty

    fun observeFilters(): Observable<TicketFilters> = filtersRelay

    /**
     * The active set decides whether the stored snapshot fits it, which can differ between the two
     * sets.
     */
    fun hasPrevFilters(): Boolean =
        (prevFiltersState != null) && (ticketFilters.canBeRestoredFromSnapshot(prevFiltersState!!))

    /**
     * The snapshot is dropped even when nothing was stored, so a restore can be offered only once.
     */
    fun restorePrevFilters() {
        prevFiltersState?.let {
            ticketFilters.restoreStateFromSnapshot(it)
            filtersRelay.accept(ticketFilters)
        }
        dropPrevFilters()
    }

    fun dropPrevFilters() {
        prevFiltersState = null
    }

    @SuppressLint("CheckResult")
    fun saveFiltersForDirection(searchParams: SearchParams) {
        Completable
            .fromAction {
                val snapshot = ticketFilters.takeSnapshot()
                filtersDb.saveFilters(searchParams.hashString, snapshot)
                filtersDb.saveFilters(LAST_USED_FILTERS_KEY, snapshot)
            }
            .subscribeOn(Schedulers.computation())
            .subscribeBy(onError = {})
    }

    fun savePredefinedFilters(data: Uri) {
        filterPresetsRepository.saveFilterPresets(data)
    }

    @SuppressLint("CheckResult")
    fun loadLastUsedFilters() {
        Completable
            .fromAction {
                prevFiltersState = filtersDb.getSavedFilters(LAST_USED_FILTERS_KEY)?.deserializedData
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy()
    }

    /**
     * For example, a simple search from a city to an airport sets isMetropolis to false and keeps
     * only matching proposals; if none match, oneAirportResultEmpty is set and the full set stays
     * active. Open-jaw searches always end with isMetropolis true.
     */
    fun createNewFilters(searchParams: SearchParams, searchData: SearchData) {
        val aircrafts = planesRepository.aircrafts
        val equipmentInfo = mobileIntelligenceRepository.equipmentTransitInfo.orEmpty()
        val proposals = searchData.proposals

        metropolitanFilters = makeFilters(searchParams, searchData, proposals, equipmentInfo, aircrafts)
        metropolitanTicketsCount = searchData.proposals.size

        isMetropolis = true
        // Pointing the narrower fields at the full set keeps their getters valid when no narrower
        // set is built.
        oneAirportFilters = metropolitanFilters
        oneAirportTicketsCount = metropolitanTicketsCount
        oneAirportResultEmpty = false
        // Simple (non open-jaw) search
        if (searchParams.type == SearchParams.TYPE_SIMPLE) {
            val hasAirport = searchParams.segments.any {
                it.originTypeString == "airport" || it.destinationTypeString == "airport"
            }
            isMetropolis = !hasAirport
            if (!isMetropolis) {
                val oneAirportProposals = filterProposalsByAirportIata(searchData, searchParams)
                if (oneAirportProposals.isNotEmpty()) {
                    oneAirportFilters = makeFilters(
                        searchParams,
                        searchData,
                        oneAirportProposals,
                        equipmentInfo,
                        aircrafts
                    )
                    oneAirportTicketsCount = oneAirportProposals.size
                    // Set only on the narrower set built from IATA-matched proposals.
                    oneAirportFilters.isShouldFilterByIata = true
                } else {
                    oneAirportResultEmpty = true
                    isMetropolis = true
                }
            }
        }

        // Presets are cleared after both sets have read them, so they shape only this build.
        filterPresetsRepository.clearPredefinedFilters()
    }

    /**
     * The open-jaw set is built without the search segments or the equipment transit map, which
     * only the simple set receives.
     */
    fun makeFilters(
        searchParams: SearchParams,
        searchData: SearchData,
        proposals: List<Proposal>,
        equipmentInfo: Map<String, List<String>>,
        aircrafts: Map<String, Aircraft>,
    ): TicketFilters =
        // Open-jaw search
        if (searchParams.type == SearchParams.TYPE_OPEN_JAW) {
            OpenJawTicketFilters(
                proposals,
                searchData.gatesInfo,
                searchData.airports,
                searchData.flightInfo,
                filterPresetsRepository.presets,
                searchData.airlines,
                aircrafts,
                baggageInfoRepository.isBaggageInfoAvailable(),
                visaLayoverChecker,
                sightseeingLayoverChecker,
                searchParamsRepository.departureCountry,
                localeRepository
            )
        } else {
            SimpleSearchTicketFilters(
                proposals,
                searchData.gatesInfo,
                searchParams.segments,
                filterPresetsRepository.presets,
                searchData.airports,
                searchData.flightInfo,
                searchData.airlines,
                equipmentInfo,
                aircrafts,
                baggageInfoRepository.isBaggageInfoAvailable(),
                visaLayoverChecker,
                sightseeingLayoverChecker,
                localeRepository,
                searchParamsRepository.departureCountry
            )
        }

    fun filterProposalsByAirportIata(
        searchData: SearchData,
        searchParams: SearchParams
    ): List<Proposal> =
        searchData.proposals.filter { proposal ->
            isProposalContainIatas(proposal, searchParams.segments)
        }

    /**
     * Search segments are matched to proposal segments by position and the loop runs over the
     * proposal's indices, so every proposal segment needs a search segment; an empty segment list
     * matches.
     */
    fun isProposalContainIatas(
        proposal: Proposal,
        iatas: List<Segment>
    ): Boolean {
        for (i in proposal.segmentsAirports.indices) {
            if (!routeAirportsEquals(proposal.segmentsAirports[i], iatas[i])) {
                return false
            }
        }
        return true
    }

    fun routeAirportsEquals(
        routeAirports: List<String>,
        segment: Segment
    ): Boolean {
        // Index 0 of each route list is read as the origin and index 1 as the destination.
        return airportSuitable(segment.origin, segment.originTypeString, routeAirports[0])
            && airportSuitable(segment.destination, segment.destinationTypeString, routeAirports[1])
    }

    /**
     * Since && binds tighter than ||, a city type matches any airport and an airport type needs an
     * exact code. For example, ("LED", "airport", "LED") is true, ("LED", "airport", "VKO") is
     * false, and any other type never matches.
     */
    fun airportSuitable(iata: String, iataType: String, airportIata: String): Boolean =
        iataType == "airport" && iata == airportIata
            || iataType == "city"

    companion object {
        /**
         * The single key that saveFiltersForDirection writes and loadLastUsedFilters reads.
         */
        private const val LAST_USED_FILTERS_KEY = "LAST_USED_FILTERS"
    }
}
