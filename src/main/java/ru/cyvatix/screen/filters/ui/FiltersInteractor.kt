/*
 * Backs the filters screen. Whenever the ticket filters change, it filters a private copy of the
 * search proposals, then combines that result with the filters and the sorting stream into a
 * screen model. On apply it hands the last filtered result to the search data repository. A
 * snapshot of the filters, taken at construction, lets leaving without applying put them back.
 * `filtersResult` and `filteringObservable` are shared between the observation pipeline and
 * `applyFilters`, so `observeViewModel` must be subscribed before `applyFilters` runs with enabled
 * filters.
 */
package ru.cyvatix.screen.filters.ui

import com.ixdelia.utils.BuildInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import ru.cyvatix.screen.filters.ui.FiltersContract.ViewModel
import ru.cyvatix.utils.AppBuildInfo
import javax.inject.Inject

class FiltersInteractor @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val viewModelFactory: FiltersViewModelFactory,
    private val statInteractor: FiltersStatisticsInteractor,
    private val buildInfo: AppBuildInfo
) : FiltersContract.Interactor {

    /**
     * Last result of filtering `proposalsCopy`. It is written by `observeFiltersResult` and by
     * `applyFilters`, and read only when enabled filters are applied.
     */
    private lateinit var filtersResult: FiltersResult
    /**
     * Built once at construction from the proposals present then, and empty when `searchData` is
     * null. All filtering on this screen runs against this copy, not the repository list.
     */
    private val proposalsCopy = copyProposals(searchDataRepository.searchData?.proposals.orEmpty())
    /**
     * Holds the most recently created filtering observable and is cleared on each combined
     * emission in `observeViewModel`. A non-null value means a filter change whose result may not
     * have reached the screen model yet.
     */
    private var filteringObservable: Observable<FiltersResult>? = null

    /**
     * It's only used for [FiltersRepository.ticketFilters.restoreStateFromSnapshot] method
     * for resetting ticketFilters in case of user opened the Filter screen and left it without applying filters
     */
    private val filtersSnapshot = filtersRepository.ticketFilters.takeSnapshot()

    /**
     * Starts the statistics with "not restored"; `restorePreviousSearchFilters` later marks it
     * true.
     */
    init {
        statInteractor.prevFiltersRestored(false)
    }

    override fun restorePreviousSearchFilters() {
        filtersRepository.restorePrevFilters()
        statInteractor.prevFiltersRestored(true)
    }

    /**
     * With enabled filters it records statistics, sorts the result into search data, saves the
     * filters for the current search params and drops the previous filters. With disabled filters
     * it falls back to `resetFilters`.
     */
    override fun applyFilters(): Completable {
        val applyFiltersCompletable = Completable.fromAction {
            if (filtersRepository.ticketFilters.isEnabled) {
                statInteractor.statData.sightseeingLayoverFilterSource = FILTERS
                statInteractor.filtersApplied()
                searchDataRepository.setFiltersResultAndApplySort(filtersResult)
                filtersRepository.saveFiltersForDirection(searchParamsRepository.searchParams)
                filtersRepository.dropPrevFilters()
            } else {
                resetFilters()
            }
        }

        // Re-subscribing a pending `fromCallable` runs the filtering again on the caller's
        // scheduler, so `filtersResult` is fresh before the apply action reads it. When nothing is
        // pending, the stored result is used as is.
        return filteringObservable?.doOnNext { filtersResult = it }?.ignoreElements()?.andThen(applyFiltersCompletable) ?: applyFiltersCompletable
    }

    /**
     * The unfiltered result is built from the repository's full proposal list, not from
     * `proposalsCopy`, and is passed with a `false` flag.
     */
    override fun resetFilters() {
        statInteractor.filtersReset()
        filtersRepository.ticketFilters.reset()
        searchDataRepository.setFiltersResultAndApplySort(
            FiltersResult(searchDataRepository.searchData?.proposals.orEmpty(), false)
        )
    }

    /**
     * The reset comes before the restore, so whatever was changed on this screen is dropped and
     * the state captured at construction is put back.
     */
    override fun resetFiltersIfWasNotApplied() {
        filtersRepository.ticketFilters.apply {
            reset()
            restoreStateFromSnapshot(filtersSnapshot)
        }
    }

    /**
     * `combineLatest` emits only after all three sources have emitted at least once. The sorting
     * result is ignored, but each of its emissions still rebuilds the model. For example, 12
     * filtered proposals give a `filteredTicketsCount` of 12.
     */
    override fun observeViewModel(): Observable<ViewModel> {
        return Observable.combineLatest(
            observeSortingTypeChanges(),
            filtersRepository.observeFilters(),
            observeFiltersResult(),
            Function3 { _, filters: TicketFilters, filtersResult: FiltersResult ->
                filteringObservable = null
                ViewModel(
                    items = buildViewModelsList(filters),
                    isFilterEnabled = filters.isEnabled,
                    isSoftFiltered = filtersResult.isSoftFiltered,
                    filteredTicketsCount = filtersResult.proposals.size
                )
            }
        )
    }

    /**
     * Complex searches record nothing. Segment 0 records the outbound button state and segment 1
     * the return one; any other segment is ignored.
     */
    override fun departureTimeIntervalSelected(segment: Int, tag: String?) {
        if (searchParamsRepository.isComplexSearch()) return

        if (segment == 0) {
            statInteractor.directDepartureButtonState = tag
        }

        if (segment == 1) {
            statInteractor.returnDepartureButtonState = tag
        }
    }

    /**
     *  This method does Deep Copy of the proposals list
     */
    fun copyProposals(proposals: List<Proposal>): List<Proposal> {
        // Preallocated to the source size. An empty input returns an empty list.
        val proposalsCopy = ArrayList<Proposal>(proposals.size)

        proposals.forEach { proposal ->
            proposalsCopy.add(
                Proposal(proposal).apply {
                    // These two fields are assigned from the source after the copy constructor, so
                    // the copy refers to the source's values for them.
                    this.filteredNativePrices = proposal.filteredNativePrices
                    this.totalPriceWithFilters = proposal.totalPriceWithFilters
                }
            )
        }

        return proposalsCopy
    }

    /**
     * Each filter emission starts a new filtering run through `flatMap`, and each result is stored
     * before it goes downstream.
     */
    fun observeFiltersResult(): Observable<FiltersResult> {
        return filtersRepository.ticketFilters.observe()
            .flatMap { observeFilteredProposals() }
            .doOnNext { filtersResult = it }
    }

    /**
     * The observable is recorded before anyone subscribes, so `applyFilters` can rerun it if the
     * screen model has not consumed it yet.
     */
    fun observeFilteredProposals(): Observable<FiltersResult> {
        return Observable.fromCallable { filtersRepository.ticketFilters.apply(proposalsCopy) }
            .also { observable ->
                filteringObservable = observable
            }
    }

    fun observeSortingTypeChanges(): Observable<FiltersResult> {
        return searchDataRepository.observeFiltersResult()
    }

    fun buildViewModelsList(filters: TicketFilters): List<FiltersListItem> {
        // Hotel items are enabled for every app type except the SDK build.
        val isHotelsEnabled = buildInfo.appType != BuildInfo.AppType.SDK
        return viewModelFactory.buildViewModel(filters, isHotelsEnabled)
    }

    companion object {
        private const val FILTERS = "filters"
    }
}
