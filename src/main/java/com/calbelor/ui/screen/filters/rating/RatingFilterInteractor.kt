package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.RatingFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The minimum rating filter: its state while results exist and the filter is available, the
 * not-initialized state otherwise. Open, so a card on the results list can adjust the bound.
 */
open class RatingFilterInteractor(
    filters: Filters,
    private val searchRepository: SearchRepository
) : RatingFilterContract.Interactor {

    private val ratingFilter: RatingFilter = filters.ratingFilter

    /**
     * Rebuilt whenever the filter or the search stream emits. The filter's emitted value is
     * ignored and its state is read again from ratingFilter.
     */
    override fun viewModel(): Observable<RatingFilterViewModel> =
        Observables.combineLatest(ratingFilter.observe(), searchRepository.searchStream) { _, search ->
            if (search is Search.Results && ratingFilter.state == Filter.State.AVAILABLE) {
                RatingFilterViewModel.Initialized(
                    isEnabled = ratingFilter.isEnabled,
                    minRating = ratingFilter.params?.minRating ?: 0
                )
            } else {
                RatingFilterViewModel.NotInitialized
            }
        }

    override fun resetRatingFilter() {
        ratingFilter.reset()
    }

    override fun changeMinRating(minRating: Int) {
        // Replaces the params as a whole rather than editing them.
        ratingFilter.params = RatingFilter.Params(minRating)
    }
}
