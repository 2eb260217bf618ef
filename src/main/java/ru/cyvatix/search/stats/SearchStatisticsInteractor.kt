/*
 * Gathers statistics about a flight search into the shared searchStatsData of SearchStatistics and
 * sends the start and success events. sendSearchStartedEvent records where the search came from
 * and sends StartSearch right away. While the search runs, setNetworkError and
 * updateSearchIncorrectProposals add details to the same object. sendSearchFinishedEvent builds
 * the rest of the data from the repositories on an io thread, then sends SearchSuccess on the main
 * thread only for a FINISHED search. resetData clears the in-memory stats and the persisted
 * results data.
 */
package ru.cyvatix.search.stats

import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.CyvatixSearchStatus
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.ResultItem.CheaperDatesViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.CheaperRouteViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsTipViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.HotelsPromoViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.MetropolisViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.SightseeingTicketsTipViewModel
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.sort.SortFactory
import ru.cyvatix.sort.SortFactory.Type.ByPrice
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.StatsConverters.BadgeConverter
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.statistics.data.SearchRequestData
import ru.cyvatix.statistics.event.SearchEvent.SearchSuccess
import ru.cyvatix.statistics.event.SearchEvent.StartSearch
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.StringUtils
import timber.log.Timber

/**
 * Each injected dependency is only read here; the only mutable state of its own is the pending
 * preparation in disposable.
 */
class SearchStatisticsInteractor @Inject internal constructor(
    private val badgesInteractor: BadgesInteractor,
    private val brandTicketRepository: BrandTicketRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val planesRepository: PlanesRepository,
    private val preferences: SharedPreferences,
    private val resultsPersistentData: ResultsStatsPersistentData,
    private val searchDataRepository: SearchDataRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchStatistics: SearchStatistics,
    private val sortFactory: SortFactory,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val subscriptionsDBHandler: SubscriptionsDBHandler
) {

    /**
     * Holds the subscription of the latest finish-time preparation, so a newer call can cancel an
     * older one.
     */
    private var disposable: Disposable? = null

    /**
     * Clears both stores, because prepareStatsData overwrites only some fields and leaves others
     * from an earlier search when their source is missing.
     */
    fun resetData() {
        searchStatistics.resetStatsData()
        resultsPersistentData.reset()
    }

    /**
     * The source fields are filled before StartSearch is sent, so they are already set when
     * sendEvent is called.
     */
    fun sendSearchStartedEvent(searchParams: SearchParams, searchSource: SearchSource) {
        with(searchStatistics.searchStatsData) {
            source = searchSource.searchParamsSource
            referringScreen = searchSource.referringScreen
            directionReferrer = searchSource.directionReferrer
            searchRequestData = SearchRequestData.create(searchSource)

            searchParamsData.setData(searchParams)
        }

        searchStatistics.sendEvent(StartSearch)
    }

    fun sendSearchFinishedEvent(
        resultItems: List<ResultItem>? = null,
        searchParams: SearchParams?,
        searchStatus: CyvatixSearchStatus,
        searchInfo: SearchInfo,
        noResults: Boolean
    ) {
        // Without search params nothing is prepared and no event is sent, even for a FINISHED
        // status.
        searchParams ?: return

        // Disposing the earlier preparation drops its pending SearchSuccess, so two quick finishes
        // send at most one event, for the later call.
        disposable?.dispose()
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
        // the whole preparation runs on the io scheduler; only the event is sent from the main
        // thread.
        disposable = Completable
            .fromCallable { prepareStatsData(searchParams, searchStatus, searchInfo, noResults, resultItems) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                // A CANCELED or other status still gets its data prepared, but no SearchSuccess is
                // sent.
                if (searchStatus == CyvatixSearchStatus.FINISHED) {
                    searchStatistics.sendEvent(SearchSuccess)
                }
            }, Consumer<Throwable>(Timber::e))
    }

    /**
     * Only non-null arguments overwrite, so a call with just a response keeps a request stored
     * earlier. Connection type and carrier are refreshed on every call, and the flag is set even
     * when all three arguments are null.
     */
    fun setNetworkError(request: Request? = null, response: Response? = null, exception: Exception? = null) {
        with(searchStatistics.searchStatsData.networkErrorData) {
            if (request != null) this.request = request
            if (response != null) this.response = response
            if (exception != null) this.exception = exception
            connectionType = deviceDataProvider.networkType
            carrier = deviceDataProvider.carrier
        }

        searchStatistics.searchStatsData.hasNetworkError = true
    }

    fun updateSearchIncorrectProposals(searchId: String, incorrectProposalCount: Int) {
        // A repeated searchId replaces its earlier count instead of adding to it.
        searchStatistics.searchStatsData.incorrectProposalsCounts[searchId] = incorrectProposalCount
    }

    private fun prepareStatsData(
        searchParams: SearchParams,
        searchStatus: CyvatixSearchStatus,
        searchInfo: SearchInfo?,
        noResults: Boolean,
        resultItems: List<ResultItem>?
    ) {
        with(searchStatistics.searchStatsData) {
            // Sets drop duplicates: ten DirectFlightsTipViewModel items still give one
            // "filter-direct-flights".
            val expressFiltersList = mutableSetOf<String>()
            val tipCardsList = mutableSetOf<String>()

            // With null resultItems both lists become empty, replacing any lists stored earlier.
            resultItems?.forEach { resultItem ->
                if (resultItem is DirectFlightsTipViewModel) {
                    expressFiltersList.add("filter-direct-flights")
                } else if (resultItem is SightseeingTicketsTipViewModel) {
                    expressFiltersList.add("filter-layover-overday")
                } else if (resultItem is CheaperRouteViewModel) {
                    tipCardsList.add("alternative-route")
                } else if (resultItem is CheaperDatesViewModel) {
                    tipCardsList.add("alternative-dates")
                } else if (resultItem is MetropolisViewModel) {
                    tipCardsList.add("metropolis")
                } else if (resultItem is DirectFlightsViewModel) {
                    tipCardsList.add("direct-dates")
                } else if (resultItem is HotelsPromoViewModel) {
                    tipCardsList.add("hotels-promo")
                }
            }

            this.expressFiltersList = expressFiltersList.toList()
            this.tipCardsList = tipCardsList.toList()

            // hasVoice checks the source after StringUtils.removeDots against "voice", ignoring
            // case, while the stored source is searchParams.source as given.
            val source = StringUtils.removeDots(searchParams.source)
            hasVoice = source.equals("voice", ignoreCase = true)
            this.source = searchParams.source
            adid = getAdid()
            // The finish-time params replace those stored by sendSearchStartedEvent.
            searchParamsData.setData(searchParams)
            searchesCount = getSearchesCount()
            canceled = searchStatus == CyvatixSearchStatus.CANCELED
            favouritedDirection = subscriptionsDBHandler.isSubscribedToDirection(searchParams)

            searchInfo?.also {
                // toSeconds truncates: a search started 125,900 ms ago gives a duration of 125.
                duration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it.startSearchTime)
            }

            // When searchData is null, the result counts, prices and searchId keep whatever values
            // they had before.
            searchDataRepository.searchData?.let { searchData ->
                this.numResults = searchData.proposals.size
                // The highest price is the maximum under the by-price comparator; both prices are
                // set only when there are proposals to compare.
                if (searchData.proposals.isNotEmpty()) {
                    lowestPrice = searchData.cheapestProposal.bestPrice
                    highestPrice = Collections
                        .max(searchData.proposals, sortFactory.comparator(ByPrice))
                        .bestPrice
                }
                // Alliance names are counted once each: five airlines in two alliances give
                // numAlliances 2 and numAirlines 5.
                val airlinesAlliances = searchData.airlines.entries
                    .map { it.value.allianceName }
                    .toSet()
                this.numAlliances = airlinesAlliances.size
                searchId = searchData.searchId
                directFlightsPresent = searchData.proposals.any { it.isDirect }
                numAirlines = searchData.airlines.size
                numAirports = searchData.airports.size
                numAgencies = searchData.gatesInfo.size
                // The flights of every proposal are put into one list and checked against the keys
                // of the known aircraft.
                setAircraftsCoverage(
                    searchData.proposals.map { it.allFlights }.flatten(),
                    planesRepository.aircrafts.keys
                )
            }

            // adsList is replaced only when an advert proposal exists; otherwise the earlier value
            // stays.
            val adsList = mutableListOf<String>()
            if (brandTicketRepository.advertProposal != null) {
                adsList.add("ticket")
            }
            if (adsList.isNotEmpty()) {
                this.adsList = adsList
            }

            // noResults wins over the proposal count set above, forcing numResults to 0.
            if (noResults) {
                numResults = 0
            }
            country = statsPrefsRepository.getSavedSelectedCountry()
            val noAirportsDepartureCityCode = statsPrefsRepository.getSavedOriginNoAirportsCity()
            val noAirportsArrivalCityCode = statsPrefsRepository.getSavedDestinationNoAirportsCity()

            // Each flag is true only when a city code was saved for that side of the trip.
            noAirportsDepartureCity = noAirportsDepartureCityCode != null
            noAirportsArrivalCity = noAirportsArrivalCityCode != null
            this.noAirportsDepartureCityCode = noAirportsDepartureCityCode
            this.noAirportsArrivalCityCode = noAirportsArrivalCityCode

            baggageInfoCoverage = searchMetricsRepository.getBaggageInfoCoverage()
            // Badges that BadgeConverter turns into null are left out.
            badgesInfo = badgesInteractor.listAllBadges().mapNotNull { BadgeConverter.convert(it) }

            countOfDirectFlights = getDirectFlightCount()
        }
    }

    /**
     * Counts direct proposals among the first 30 filtered ones only: 50 proposals with 12 direct
     * among the first 30 give 12, and fewer than 30 proposals are all checked.
     */
    private fun getDirectFlightCount(): Int {
        return searchDataRepository.filteredProposals
            .take(30)
            .count { it.isDirect }
    }

    /**
     * Any exception, or a null info, leaves the id as an empty string, so preparation never fails
     * because of it.
     */
    private fun getAdid(): String {
        var adId = ""

        try {
            val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(deviceDataProvider.getApp().applicationContext)
            adId = if (adIdInfo != null) adIdInfo.id else ""
        } catch (e: Exception) {
            // advertising id is optional, fall back to an empty string
        }

        return adId
    }

    /**
     * Only reads the stored count and defaults to 0 when nothing was saved; nothing here
     * increments it.
     */
    private fun getSearchesCount(): Int {
        return preferences.getInt(SEARCHES_COUNT, 0)
    }

    companion object {
        private const val SEARCHES_COUNT = "PROPERTY_SEARCHES_COUNT"
    }
}
