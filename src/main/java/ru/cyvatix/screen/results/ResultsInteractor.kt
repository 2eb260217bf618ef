/*
 * Backs the flight search results screen by reading search data, filter and sort state from
 * repositories, re-running ticket filtering, and publishing rebuilt view models. Actions such as
 * resetFilters, applySmartFilters or enableDirectFlights end in filterTickets, which stores a new
 * filters result. observeResults watches that result, sets the scroll and animate flags on the
 * shared viewModelBuilder, and combineLatest with updateRelay triggers generateResultsViewModel,
 * whose output is pushed into viewModelRelay. Nothing reaches observeResultsViewModel until
 * subscribeToResultsUpdates has been subscribed. Smart filter suggestions are either turned into
 * time-of-day labels or applied as departure windows measured in minutes since midnight.
 */
package ru.cyvatix.screen.results

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.BuildInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.LocalTime
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository
import ru.cyvatix.api.mobile_intelligence.objects.SmartFiltersResponse
import ru.cyvatix.api.mobile_intelligence.objects.smartfilters.TimeFilters
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.CyvatixSearchStatus
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.filters.FilterPresetsRepository
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchTicketFilters
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.results.viewmodel.DynamicFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.ResultsViewModel
import ru.cyvatix.screen.results.viewmodel.ResultsViewModelBuilder
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchManager
import ru.cyvatix.search.stats.SearchStatisticsInteractor
import ru.cyvatix.sort.SortFactory
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

/**
 * Holds no search state of its own apart from the two relays; everything else is read through the
 * injected repositories and the shared viewModelBuilder, whose flags several methods here write.
 */
class ResultsInteractor @Inject constructor(private val buildInfo: AppBuildInfo,
                                            private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
                                            private val deviceDataProvider: DeviceDataProvider,
                                            private val directFlightsRepository: AlternativeDirectFlightsRepository,
                                            private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
                                            filterPresetsRepository: FilterPresetsRepository,
                                            private val filtersRepository: FiltersRepository,
                                            private val placesRepository: PlacesRepository,
                                            private val searchDataRepository: SearchDataRepository,
                                            private val searchInfo: SearchInfo,
                                            private val searchManager: SearchManager,
                                            private val searchParamsRepository: SearchParamsRepository,
                                            private val searchStatisticsInteractor: SearchStatisticsInteractor,
                                            private val smartFiltersRepository: SmartFiltersRepository,
                                            private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
                                            private val viewModelBuilder: ResultsViewModelBuilder) {

    // Starts with Unit so the combineLatest in subscribeToResultsUpdates can emit as soon as the
    // first filters result arrives, without waiting for requestResultViewModelUpdate; each later
    // accept forces another rebuild with the latest result.
    private val updateRelay = BehaviorRelay.createDefault(Unit)
    // Has no initial value, so subscribers receive nothing until the first view model is built;
    // after that each new subscriber gets the latest one replayed.
    private val viewModelRelay = BehaviorRelay.create<ResultsViewModel>()

    val searchParams: SearchParams
        get() = searchParamsRepository.searchParams

    // The flag lives on the shared builder; this property only forwards reads and writes to it.
    var isDirectFlightsSuggestionExpanded: Boolean
        get() = viewModelBuilder.isDirectFlightsSuggestionExpanded
        set(value) {
            viewModelBuilder.isDirectFlightsSuggestionExpanded = value
        }

    val isOnline: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    val isMetropolis: Boolean
        get() = filtersRepository.isMetropolis

    val isDirectFilterEnabled: Boolean
        get() {
            // Counts as enabled only when a StopOversCountFilter exists and its upper bound is 0;
            // Params(0, 0), as set by enableDirectFlights, gives true, Params(0, 1) gives false,
            // and a missing filter or params of another type compare null with 0 and give false.
            val directFilter = filtersRepository.ticketFilters.findFilter(
                StopOversCountFilter::class.java) as? StopOversCountFilter
            return (directFilter?.params as? StopOversCountFilter.Params)?.endInclusive?.toInt() == 0
        }

    val directFlightsData: DirectFlightsData?
        get() = directFlightsRepository.directFlightsData

    val selectedTicketHash: String?
        get() = searchManager.searchConfig?.selectedTicketHash

    fun observeResultsViewModel(): Observable<ResultsViewModel> = viewModelRelay

    // True while no search data has been stored.
    fun searchDataUnavailable() = searchDataRepository.searchData == null

    fun hasAccessToSubscriptions(): Boolean {
        return commonSubscriptionsRepository.haveAccessToSubscriptions()
    }

    fun unsubscribeFromDirection(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.removeDirection(searchParams, source, referenceScreen)
    }

    fun subscribeToDirection(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.addDirectionSubscription(searchParams, source, referenceScreen)
    }

    fun isSubscribedToDirection() = directionSubscriptionsRepository.hasDirectionSubscription(searchParams)

    fun isSubscribedToTicket(ticketSign: String) = ticketSubscriptionsRepository.hasTicketSubscription(ticketSign)

    fun hasTicketSubscriptions() = ticketSubscriptionsRepository.hasTicketSubscriptions(searchParams)

    val isEconomyClass: Boolean
        get() = searchParamsRepository.isEconomyClass()

    // The setter applies the new order right away through the repository, unlike resetSortType,
    // which only sets the type and relies on filterTickets to re-sort.
    var sortingType: SortFactory.Type
        get() = searchDataRepository.getSortingType()
        set(sortingType) = searchDataRepository.setAndApplySortingType(sortingType)

    // Nothing runs until the Completable is subscribed. Filters are cleared and the default sort
    // is restored before filterTickets runs, so the refiltering sees the new state.
    fun resetFilters(): Completable {
        return Completable.fromAction {
            filtersRepository.ticketFilters.reset()
            searchDataRepository.setSortingType(searchDataRepository.defaultSortingType())
        }.andThen(filterTickets())
    }

    // Leaves the filters alone. setSortingType here does not re-sort; the following filterTickets
    // stores a fresh result through setFiltersResultAndApplySort, which applies the new order.
    fun resetSortType(): Completable {
        return Completable.fromAction {
            searchDataRepository.setSortingType(searchDataRepository.defaultSortingType())
        }.andThen(filterTickets())
    }

    // Uses the same test as getClearFiltersViewModel.
    fun hasActiveFilters() = filtersRepository.ticketFilters.enabledFilters().isNotEmpty()

    // Runs on subscription and applies the current ticket filters to every proposal, or to an
    // empty list when there is no search data. It stores the result with sorting applied; that
    // stored result is what observeResults watches through observeFiltersResult.
    fun filterTickets(): Completable {
        return Completable.fromAction {
            val ticketFilters = filtersRepository.ticketFilters
            val result = ticketFilters.apply(searchDataRepository.searchData?.proposals ?: emptyList())
            searchDataRepository.setFiltersResultAndApplySort(result)
        }
    }

    /**
     * Adds or removes the price subscription of the ticket with the given hash.
     */
    fun subscribeToTicket(ticketId: String) {
        // Looks the proposal up twice, first by the given id and then by the ticket's sign, and
        // does nothing if either lookup misses. isInFavorites decides between removal and adding;
        // both calls pass the same two screen-name constants.
        getTicketWithHash(ticketId)?.let { ticket ->
            searchDataRepository.getProposalByHash(ticket.sign)?.let { proposal ->
                if (ticket.isInFavorites) {
                    ticketSubscriptionsRepository.removeTicket(proposal, searchParams, SCREEN_NAME,
                        SCREEN_NAME_RESULTS)
                } else {
                    ticketSubscriptionsRepository.addTicketSubscription(createAddTicketSubscriptionModel(proposal),
                        SCREEN_NAME, SCREEN_NAME_RESULTS)
                }
            }
        }
    }

    // The search data passed along may be null when no search data is stored.
    fun createAddTicketSubscriptionModel(proposal: Proposal): AddTicketSubscriptionModel {
        return AddTicketSubscriptionModel(proposal, searchParams, searchDataRepository.searchData)
    }

    // The flags are written to the shared builder before the relay emits, so the rebuild this
    // triggers reads them. A later filters result passes through observeResults and sets both back
    // to true.
    fun requestResultViewModelUpdate(scrollToTop: Boolean, animateChanges: Boolean = true) {
        viewModelBuilder.scrollToTop = scrollToTop
        viewModelBuilder.animate = animateChanges
        updateRelay.accept(Unit)
    }

    // combineLatest emits once both sources have a value and again on each new value of either.
    // flatMap merges the builds without cancelling earlier ones. subscribeOn moves subscription
    // work to the computation scheduler, and there is no observeOn, so consumers are called on
    // whatever thread emits. An error is logged through Timber and ends the stream. The caller
    // owns the returned Disposable.
    fun subscribeToResultsUpdates(): Disposable {
        return Observables.combineLatest(updateRelay, observeResults()) { _, _ -> Unit }
            .flatMap { viewModelBuilder.generateResultsViewModel() }
            .subscribeOn(Schedulers.computation())
            .subscribe({
                // The view model is published before statistics are sent, so tracking never delays
                // what the screen receives.
                viewModelRelay.accept(it)
                trackSearchResults(it)
            }, Timber::e)
    }

    // Only clears the flag for the next build; a new filters result arriving first sets it back to
    // true in observeResults.
    fun dontScrollToTop() {
        viewModelBuilder.scrollToTop = false
    }

    // Sends the search-finished event at most once per search: the shared flag on searchManager is
    // cleared right after sending, so later rebuilds skip it.
    private fun trackSearchResults(viewModel: ResultsViewModel) {
        if (searchManager.isFirstResultsDisplay) {
            searchStatisticsInteractor.sendSearchFinishedEvent(
                viewModel.items,
                searchParams,
                CyvatixSearchStatus.FINISHED,
                searchInfo,
                false
            )
            searchManager.isFirstResultsDisplay = false
        }
    }

    // Each new filters result means the list content changed, so the next build scrolls to top and
    // animates, overriding any earlier requestResultViewModelUpdate or dontScrollToTop settings.
    private fun observeResults(): Observable<FiltersResult> {
        return searchDataRepository.observeFiltersResult()
            .doOnNext {
                viewModelBuilder.scrollToTop = true
                viewModelBuilder.animate = true
            }
    }

    // Null when no filter is enabled; otherwise it pairs the filtered count with the total, e.g.
    // 12 filtered proposals out of ticketsCount 340.
    fun getClearFiltersViewModel(): ResultItem.ClearFiltersViewModel? {
        return if (filtersRepository.ticketFilters.enabledFilters().isNotEmpty()) {
            ResultItem.ClearFiltersViewModel(searchDataRepository.filteredProposals.size,
                filtersRepository.ticketsCount)
        } else {
            null
        }
    }

    // Null while the current sort equals the default, so the reset-sort item appears only after
    // the user changes the order.
    fun getCustomSortTypeViewModel(): ResultItem.ClearSortViewModel? {
        return if (sortingType != searchDataRepository.defaultSortingType()) {
            ResultItem.ClearSortViewModel(sortingType)
        } else {
            null
        }
    }

    // Read and clear: also runs after the value is read, so it returns the current flag and then
    // stores false. True is returned once for each time the flag is set.
    fun shouldShowNoMetropolyResultsDialog(): Boolean {
        return searchInfo.isMetropolyResultsEmpty.also {
            searchInfo.setMetropolyResultsEmpty(false)
        }
    }

    @SuppressLint("CheckResult")
    fun dontShowSmartPopUpAgain() {
        smartFiltersRepository.dontShowSmartFiltersAgain()
    }

    // Runs on subscription. Filters are reset first, then the metropolis and single-airport filter
    // sets are swapped. The resulting isMetropolis is copied into the params repository, and the
    // tickets are refiltered.
    fun switchAirportsFilters(): Completable {
        return Completable.fromAction {
            filtersRepository.ticketFilters.reset()
            filtersRepository.swapMetropolisToOneAirportFilters()
            searchParamsRepository.useMetropolySearchParams = filtersRepository.isMetropolis
        }.andThen(filterTickets())
    }

    // Acts only when the filters are SimpleSearchTicketFilters and the response has a
    // departureFilter; in every other case nothing changes. Outbound and return windows are
    // written only when present.
    private fun applySmartFiltersAndSave(smartFiltersResponse: SmartFiltersResponse) {
        (filtersRepository.ticketFilters as? SimpleSearchTicketFilters)?.let { ticketFilters ->
            smartFiltersResponse.departureFilter?.let { filters ->
                filters.directFilter?.let { directFilter ->
                    setTimeFilter(directFilter, ticketFilters.departureTimeFilter)
                }
                filters.returnFilter?.let { returnFilter ->
                    setTimeFilter(returnFilter, ticketFilters.departureBackTimeFilter)
                }

                // Saving happens whenever departureFilter is present, even if neither window was
                // written above.
                filtersRepository.saveFiltersForDirection(searchParams)
            }
        }
    }

    // Converts both LocalTime bounds to minutes since midnight, dropping seconds: 06:00 is 21600
    // s, giving 360, and 23:59:59 is 86399 s, giving 1439.
    private fun setTimeFilter(timeFilter: TimeFilters, departureFilter: DepartureTimeFilter) {
        val from = TimeUnit.SECONDS.toMinutes(timeFilter.greaterThanOrEqual.toSecondOfDay().toLong()).toInt()
        val to = TimeUnit.SECONDS.toMinutes(timeFilter.lessThan.toSecondOfDay().toLong()).toInt()
        departureFilter.params = DepartureTimeFilter.Params(from, to)
    }

    // True until the repository records that smart filters were dismissed.
    fun shouldShowFiltersPopUp() = smartFiltersRepository.isSmartFiltersDismissed.not()

    // A suggestion is shown only when compatibleWithCurrentFilters accepts the response; any other
    // response maps to Empty.
    fun observeDynamicFilters(): Observable<DynamicFiltersViewModel> {
        return getSmartFilters()
            .map {
                if (compatibleWithCurrentFilters(it)) {
                    createSmartFiltersViewModel(it)
                } else {
                    DynamicFiltersViewModel.Empty
                }
            }
    }

    // Empty when there is no departure filter or it is empty. Otherwise each window's label may be
    // null when it is not one of the three preset windows, and the return airport name is null for
    // a one-way search.
    private fun createSmartFiltersViewModel(smartFiltersResponse: SmartFiltersResponse): DynamicFiltersViewModel {
        return if (smartFiltersResponse.departureFilter == null ||
            smartFiltersResponse.departureFilter!!.isEmpty
        ) {
            DynamicFiltersViewModel.Empty
        } else {
            DynamicFiltersViewModel.SmartFilters(
                getDestinationAirportName(), getSmartFilterType(smartFiltersResponse.departureFilter!!.directFilter),
                getReturnAirportName(), getSmartFilterType(smartFiltersResponse.departureFilter!!.returnFilter))
        }
    }

    // Matches exactly, bounds included: 00:00–12:00 is morning, 12:00–18:00 is day, and
    // 18:00–23:59:59 is evening. A window such as 06:00–12:00, or a null input, gives null.
    private fun getSmartFilterType(timeFilters: TimeFilters?): String? {
        return timeFilters?.run {
            val morningStart = LocalTime.of(0, 0)
            val morningEnd = LocalTime.of(12, 0)
            val dayStart = LocalTime.of(12, 0)
            val dayEnd = LocalTime.of(18, 0)
            val eveningStart = LocalTime.of(18, 0)
            val eveningEnd = LocalTime.of(23, 59, 59)
            when {
                greaterThanOrEqual == morningStart && lessThan == morningEnd -> SMART_FILTERS_MORNING
                greaterThanOrEqual == dayStart && lessThan == dayEnd -> SMART_FILTERS_DAY
                greaterThanOrEqual == eveningStart && lessThan == eveningEnd -> SMART_FILTERS_EVENING
                else -> null
            }
        }
    }

    // Each call asks the repository again with the current searchParams, so observeDynamicFilters
    // and applySmartFilters each make their own request.
    fun getSmartFilters(): Observable<SmartFiltersResponse> {
        return smartFiltersRepository.getSmartFilters(searchParams)
    }

    // For each emitted response, the time filters are written and saved before refiltering. The
    // Completable finishes only after the source completes and every inner filterTickets has
    // completed.
    fun applySmartFilters(): Completable {
        return getSmartFilters()
            .doOnNext { applySmartFiltersAndSave(it) }
            .flatMapCompletable { filterTickets() }
    }

    // Unlike the other actions, the filter change happens immediately on the call, not on
    // subscription; only the refiltering is deferred. Without a StopOversCountFilter it only
    // refilters.
    fun enableDirectFlights(): Completable {
        filtersRepository.ticketFilters.findFilter(StopOversCountFilter::class.java)?.let { filter ->
            (filter as StopOversCountFilter).params = StopOversCountFilter.Params(0, 0)
        }
        return filterTickets()
    }

    // As with enableDirectFlights, the parameter is set eagerly and only filterTickets waits for
    // subscription.
    fun enableSightseingTicketsFilter(): Completable {
        filtersRepository.ticketFilters.findFilter(SightseeingLayoverFilter::class.java)?.let { filter ->
            (filter as SightseeingLayoverFilter).setParams(true)
        }
        return filterTickets()
    }

    // Compatible means the suggested windows, converted to minutes as in setTimeFilter, fall
    // inside the user's current departure windows, judged by Params' own membership test. The
    // inner return false leaves the whole function when current params are null. Without a
    // directFilter the result is always false. Filters of another type also give false.
    private fun compatibleWithCurrentFilters(response: SmartFiltersResponse): Boolean {
        return (filtersRepository.ticketFilters as? SimpleSearchTicketFilters)?.let { filters ->
            val departureMatched = response.departureFilter?.directFilter?.let { timeFilter ->
                val from = TimeUnit.SECONDS.toMinutes(timeFilter.greaterThanOrEqual.toSecondOfDay().toLong()).toInt()
                val to = TimeUnit.SECONDS.toMinutes(timeFilter.lessThan.toSecondOfDay().toLong()).toInt()
                filters.departureTimeFilter.params
                    ?.let { (from in it) && (to in it) } ?: return false
            } ?: false

            // This result is only used when the response carries a return window; otherwise the
            // outbound match alone decides.
            val returnMatched = response.departureFilter?.returnFilter?.let { timeFilter ->
                val from = TimeUnit.SECONDS.toMinutes(timeFilter.greaterThanOrEqual.toSecondOfDay().toLong()).toInt()
                val to = TimeUnit.SECONDS.toMinutes(timeFilter.lessThan.toSecondOfDay().toLong()).toInt()
                filters.departureBackTimeFilter.params
                    ?.let { (from in it) && (to in it) } ?: return false
            } ?: false

            if (response.hasReturnFilter()) {
                departureMatched && returnMatched
            } else {
                departureMatched
            }
        } ?: false
    }

    // The defaults repeat the current route and dates, so passing only searchSource reruns the
    // same search. Passing null for returnDate explicitly makes it one-way.
    fun startNewSearch(
        origin: String = searchParamsRepository.originIata,
        destination: String = searchParamsRepository.destinationIata,
        departDate: String = searchParamsRepository.departDate,
        returnDate: String? = searchParamsRepository.returnDate,
        isDirectFlightsSearch: Boolean = false,
        searchSource: SearchSource
    ) {
        // The copied segments are cleared before the outbound origin→destination segment is added;
        // a non-null returnDate adds the reversed segment.
        val searchParamsBuilder = SearchParams.Builder()
            .copyFromExistedSearchParams(searchParamsRepository.searchParams)
            .segments(null)
            .addSegment(origin, destination, departDate)
        if (returnDate != null) {
            searchParamsBuilder.addSegment(destination, origin, returnDate)
        }
        val searchParams = searchParamsBuilder.build()
        searchManager.prepareAndStartSearch(searchParams, searchSource, isDirectFlightsSearch)
    }

    // Looks only at unfiltered proposals, so it is true even for a ticket the current filters
    // hide.
    fun resultsHaveTicketWithHash(hash: String): Boolean {
        // Ixdelia builds match by mail hash; other builds match by proposal hash.
        return if (buildInfo.appType == BuildInfo.AppType.IXDELIA)
            getTicketWithMailHash(hash) != null
        else
            getTicketWithHash(hash) != null
    }

    // Searches all proposals; getFilteredTicketWithHash searches only those passing the filters.
    fun getTicketWithHash(hash: String): Proposal? {
        return searchDataRepository.getProposalByHash(hash)
    }

    fun getFilteredTicketWithHash(hash: String): Proposal? {
        return searchDataRepository.getFilteredProposalByHash(hash)
    }

    fun getTicketWithMailHash(hash: String): Proposal? {
        return searchDataRepository.getProposalByMailHash(hash)
    }

    fun getFilteredTicketWithMailHash(hash: String): Proposal? {
        return searchDataRepository.getFilteredProposalByMailHash(hash)
    }

    // True only while a selected ticket hash exists and has not been opened; a null config gives
    // false, and markRequiredProposalAsOpened turns it false for that config.
    fun needToOpenSelectedTicket(): Boolean {
        return with(searchManager.searchConfig) {
            this != null && selectedTicketHash != null && !isSelectedTicketOpenedOnce
        }
    }

    fun markRequiredProposalAsOpened() {
        searchManager.searchConfig?.isSelectedTicketOpenedOnce = true
    }

    fun observeDirectionSubscriptions(): Observable<BaseSubscriptionEvent> {
        return directionSubscriptionsRepository.observe()
    }

    // Falls back to the plain name when the "vi" case is absent, and to the IATA code itself when
    // there is no search data or the airport is unknown.
    private fun getAirportNameInViCase(iata: String): String {
        return searchDataRepository.searchData?.airports?.get(iata)?.getAirportNameInSpecificCase("vi") ?: iata
    }

    private fun getAsReturnAirport(): String {
        // An empty or absent proposals list gives an empty name.
        return searchDataRepository.searchData?.proposals
            ?.firstOrNull()
            ?.segments
            ?.last()
            ?.flights
            ?.last()
            ?.arrival?.let { getAirportNameInViCase(it) }
            .orEmpty()
    }

    // Taken from the search params rather than proposals, and gives a city name. The last
    // segment's destination is the trip's end; for MOW→LED and LED→MOW this is MOW.
    private fun getJrReturnAirport(): String {
        val returnIata = searchParamsRepository.searchParams.segments.last().destination
        return placesRepository.getCityNameForIataSync(returnIata)
    }

    // Uses the first proposal's first segment and the arrival of its last flight, so connections
    // are skipped and the outbound destination is reached; without proposals the name is empty.
    private fun getAsDestinationAirport(): String {
        return searchDataRepository.searchData?.proposals
            ?.firstOrNull()
            ?.segments
            ?.first()
            ?.flights
            ?.last()
            ?.arrival?.let { getAirportNameInViCase(it) }
            .orEmpty()
    }

    private fun getJrDestinationAirport(): String {
        val destinationIata = searchParamsRepository.searchParams.segments.first().destination
        return placesRepository.getCityNameForIataSync(destinationIata)
    }

    // IXDELIA builds use the city name from the search params; other builds use the airport name
    // from the first proposal.
    fun getDestinationAirportName(): String? {
        return if (buildInfo.appType == BuildInfo.AppType.IXDELIA) {
            getJrDestinationAirport()
        } else {
            getAsDestinationAirport()
        }
    }

    // One-way searches return null before either branch runs.
    fun getReturnAirportName(): String? {
        if (isReturn.not()) return null
        return if (buildInfo.appType == BuildInfo.AppType.IXDELIA) {
            getJrReturnAirport()
        } else {
            getAsReturnAirport()
        }
    }

    val isReturn: Boolean
        get() = returnDate != null

    // A single segment means one-way and gives null; with two or more segments the last segment's
    // date is returned.
    val returnDate: String?
        get() {
            val segments = searchParamsRepository.searchParams.segments
            return if (segments.size == 1) null else segments.last().date
        }

    // The screen names are passed to ticket subscription calls, and the smart-filter keys are what
    // getSmartFilterType returns.
    companion object {
        const val SCREEN_NAME = "search results"
        const val SCREEN_NAME_RESULTS = "results"

        const val SMART_FILTERS_MORNING = "time_filters_morning"
        const val SMART_FILTERS_DAY = "time_filters_day"
        const val SMART_FILTERS_EVENING = "time_filters_evening"
    }

}

/**
 * The response suggests a return departure window.
 */
private fun SmartFiltersResponse.hasReturnFilter(): Boolean = departureFilter?.returnFilter != null

/**
 * The name in the given grammatical case (e.g. "vi"), or the plain name when the server sent no
 * such case.
 */
private fun AirportData.getAirportNameInSpecificCase(case: String): String? = cases?.get(case) ?: name
