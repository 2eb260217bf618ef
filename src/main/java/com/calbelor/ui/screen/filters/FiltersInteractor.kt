/*
 * Builds the filters screen's view model by merging three streams: the filter rows to show,
 * whether filters are disabled and sort is untouched, and the filtered-hotel count for the latest
 * search. The row list is rebuilt on each search emission and whenever recalculateItemsTrigger
 * fires, which happens after the restore-filters card is removed. Restoring copies the previous
 * search's filter snapshot back and then deletes the snapshot, so the card disappears. Reset calls
 * go straight to Filters and Sort, and their observers drive the state stream.
 */
package com.calbelor.ui.screen.filters

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.common.search.searchInfo
import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@FeatureScope
class FiltersInteractor @Inject constructor(
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val filters: Filters,
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository,
    private val sort: Sort,
    private val strings: StringProvider
) : FiltersContract.Interactor {

    /**
     * Carries no data; it only forces filtersContent to rebuild the rows against the latest search
     * after the snapshot is removed, because searchStream may not emit again on its own.
     */
    private val recalculateItemsTrigger = PublishRelay.create<Unit>()

    override fun viewModel(): Observable<FiltersViewModel> {
        // merge interleaves the three sources, so the consumer receives separate partial updates,
        // each a different FiltersViewModel subtype, rather than one combined object.
        return Observable.merge(filtersContent(), filtersState(), filtersResult())
    }

    override fun restoreFilters() {
        // Must run before removeRestoreFiltersCard, which deletes the snapshot this call reads
        // from.
        filtersRepository.restoreFiltersFromPreviousSearchSnapshot()
        removeRestoreFiltersCard()
    }

    override fun removeRestoreFiltersCard() {
        filtersRepository.removePreviousSearchFiltersSnapshot()
        recalculateItemsTrigger.accept(Unit)
    }

    override fun resetFilters() {
        filters.reset()
    }

    override fun resetSort() {
        sort.reset()
    }

    private fun filtersContent(): Observable<FiltersViewModel.Content> {
        // startWith(Unit) gives combineLatest an initial trigger value, so rows are built as soon
        // as searchStream first emits instead of waiting for a manual trigger.
        return Observables
            .combineLatest(
                recalculateItemsTrigger.startWith(Unit),
                searchRepository.searchStream
            ) { _, search -> FiltersViewModel.Content(prepareFiltersItems(search)) }
    }

    private fun prepareFiltersItems(search: Search): List<FiltersItemModel> {
        val filters = filters
        // Add order is display order: the restore card first, the sort row only on phones, then
        // each filter whose state is anything but NOT_AVAILABLE. The vibe and user-language rows
        // need exactly AVAILABLE, so any other state hides them.
        return buildList {
            if (shouldShowRestoreFiltersCard(search)) {
                add(FiltersItemModel.RestoreFilters)
            }

            if (deviceInfo.isPhone) {
                add(FiltersItemModel.SortItem)
            }

            if (filters.priceFilter.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.PriceFilter)
            }

            if (filters.ratingFilter.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.RatingFilter)
            }

            if (filters.distanceFilter.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.DistanceFilter)
            }

            if (filters.mealsFilters.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.MealsPaymentFilter)
            }

            if (filters.shouldShowPropertyTypeFilter()) {
                add(FiltersItemModel.PropertyTypesFilter)
            }

            if (filters.starRatingFilters.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.StarRatingFilter)
            }

            if (filters.vibeFilters.state == Filter.State.AVAILABLE) {
                add(FiltersItemModel.VibeFilter)
            }

            if (filters.roomAmenityFilters.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.RoomAmenitiesFilter)
            }

            if (filters.hotelAmenityFilters.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.HotelAmenitiesFilter)
            }

            if (filters.hotelNameFilter.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.HotelNameFilter)
            }

            if (filters.chainFilters.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.ChainsFilter)
            }

            if (filters.reviewsCountFilter.state != Filter.State.NOT_AVAILABLE) {
                add(FiltersItemModel.ReviewsCountFilter)
            }

            if (filters.userLanguageFilter.state == Filter.State.AVAILABLE) {
                add(FiltersItemModel.UserLanguageFilter)
            }

            // This list always holds the title, so its size cannot tell whether an advanced row
            // was added; the check below re-evaluates the same two conditions instead.
            val advancedFilters =
                mutableListOf<FiltersItemModel>(
                    FiltersItemModel.GroupTitle(strings.getString(R.string.hl_advanced_filters))
                )

            if (filters.districtFilters.state != Filter.State.NOT_AVAILABLE) {
                advancedFilters.add(FiltersItemModel.DistrictsFilter)
            }

            if (filters.shouldShowAgenciesFilter()) {
                advancedFilters.add(FiltersItemModel.AgenciesFilter)
            }

            // The advanced group title is shown only together with at least one advanced filter
            if (filters.districtFilters.state != Filter.State.NOT_AVAILABLE ||
                filters.shouldShowAgenciesFilter()) {
                addAll(advancedFilters)
            }
        }
    }

    /**
     * True if either property-type list is exactly AVAILABLE, or if either of the two toggle
     * filters is in any state other than NOT_AVAILABLE.
     */
    private fun Filters.shouldShowPropertyTypeFilter() =
        propertyTypeFinalFilters.state == Filter.State.AVAILABLE ||
                propertyTypeLiveFilters.state == Filter.State.AVAILABLE ||
                notDormitoryFilter.state != Filter.State.NOT_AVAILABLE ||
                notSoldOutFilter.state != Filter.State.NOT_AVAILABLE

    private fun Filters.shouldShowAgenciesFilter(): Boolean {
        // Meta mode can come from the build or from the current search's info. When searchInfo
        // returns null, the ?. comparison is false, so only the build mode counts.
        val isMetaSearch =
            buildInfo.hotelsSearchMode == BuildInfo.HotelsSearchMode.META ||
                    searchInfo(searchRepository)?.searchMode == BuildInfo.HotelsSearchMode.META

        return isMetaSearch && agencyFilters.state != Filter.State.NOT_AVAILABLE
    }

    /**
     * Needs a repeated search with a stored snapshot. Before final Results arrive, the card shows
     * without a restorability check. For final Results it also needs
     * canFiltersBeRestoredFromPreviousSearchSnapshot, so a final search whose snapshot cannot be
     * restored hides it.
     */
    private fun shouldShowRestoreFiltersCard(search: Search): Boolean =
        search.initialData.isRepeatedSearch &&
                filtersRepository.hasPreviousSearchFiltersSnapshot() &&
                (search !is Search.Results ||
                        !search.isFinal ||
                        filtersRepository.canFiltersBeRestoredFromPreviousSearchSnapshot())

    private fun filtersState(): Observable<FiltersViewModel.FiltersState> {
        // The observed values only signal a change; the flags are read from filters.isEnabled and
        // sort.inInitialState at that moment. Nothing is emitted until both sources have emitted
        // once.
        return Observables
            .combineLatest(
                filters.observe().map { !filters.isEnabled },
                sort.observeSortType().map { sort.inInitialState() }
            ) { filtersDisabled, sortInInitialState ->
                FiltersViewModel.FiltersState(filtersDisabled, sortInInitialState)
            }
    }

    private fun filtersResult(): Observable<FiltersViewModel.FiltersResult> {
        // switchMap drops the hotels stream of an earlier search once a newer search arrives, so
        // only counts for the latest search are emitted.
        return searchRepository.searchStream
            .switchMap { search ->
                if (search is Search.Results &&
                    filters.state != Filter.State.NOT_INITIALIZED
                ) {
                    // Each emitted hotel list becomes a count pair, while numHotels stays fixed
                    // from the captured search; for example, 120 results with 45 passing the
                    // filters gives 120 and 45.
                    filtersRepository.filteredAndSortedHotelsStream
                        .map { hotels ->
                            FiltersViewModel.FiltersResult.FilteredHotelsCount(numHotels = search.hotels.size, numFilteredHotels = hotels.size)
                        }
                } else {
                    // Covers searches that are not Results and filters still NOT_INITIALIZED,
                    // emitting a single FiltersNotAvailable until the next search arrives.
                    Observable.just(FiltersViewModel.FiltersResult.FiltersNotAvailable)
                }
            }
    }
}
