package ru.cyvatix.screen.filters.ui.segment.details

import com.ixdelia.utils.BuildInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawTicketFilters
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersViewModelFactory
import ru.cyvatix.utils.AppBuildInfo
import javax.inject.Inject

class SegmentFiltersInteractor @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val viewModelFactory: FiltersViewModelFactory,
    private val buildInfo: AppBuildInfo
) : SegmentFiltersContract.Interactor {

    /**
     * Starts empty, so combineLatest emits nothing until segmentIndex is first assigned, despite
     * the -1 default.
     */
    private val segmentIndexRelay = BehaviorRelay.create<Int>()

    override var segmentIndex: Int = -1
        set(value) {
            field = value
            // Assigning the same index again emits again and rebuilds the rows.
            segmentIndexRelay.accept(value)
        }

    /**
     * Rebuilds the rows whenever the filters change or another flight is chosen. A search that is
     * not a complex route, or a flight without filters, gives no rows.
     */
    override fun observeViewModel(): Observable<List<FiltersListItem>> =
        Observable.combineLatest(
            filtersRepository.observeFilters(),
            segmentIndexRelay,
            BiFunction { filters: TicketFilters, index: Int ->
                val segmentFilters = (filters as? OpenJawTicketFilters)?.segmentFilters?.get(index)
                // No rows when the filters are not a complex route's, or when that flight has no
                // filters.
                if (segmentFilters == null) {
                    emptyList()
                } else {
                    // Same rule as the whole-route filters: hotel-related amenities stay out of
                    // the SDK build.
                    viewModelFactory.buildViewModel(segmentFilters, buildInfo.appType != BuildInfo.AppType.SDK)
                }
            }
        )
}
