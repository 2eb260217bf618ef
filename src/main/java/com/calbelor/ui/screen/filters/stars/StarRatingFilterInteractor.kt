/*
 * Turns the shared star-rating filter into view models and applies toggles to it. Each emission
 * from either the filter or the search stream rebuilds a full view model from the filter's current
 * items. The search value itself is ignored and only triggers the rebuild.
 */
package com.calbelor.ui.screen.filters.stars

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.StarRatingFilters
import com.calbelor.sdk.SearchRepository
import com.ixdelia.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@ScreenScope
class StarRatingFilterInteractor @Inject constructor(
    filters: Filters,
    private val searchRepository: SearchRepository,
) : StarRatingFilterContract.Interactor {

    private val starRatingFilters: StarRatingFilters = filters.starRatingFilters

    override fun viewModel(): Observable<StarRatingFilterViewModel> {
        // combineLatest emits nothing until both sources have emitted at least once.
        return Observables.combineLatest(starRatingFilters.observe(), searchRepository.searchStream) { state, _ ->
            if (state.state == Filter.State.AVAILABLE) {
                createInitializedViewModel()
            } else {
                createNotInitializedViewModel()
            }
        }
    }

    private fun createInitializedViewModel(): StarRatingFilterViewModel {
        val items = starRatingFilters.items.map { item ->
            StarRatingFilterViewModel.Item(item.numStars, item.isEnabled)
        }
        return StarRatingFilterViewModel(items, StarRatingFilterViewModel.State.ENABLED)
    }

    /**
     * Placeholder with five unchecked items for 1 to 5 stars, shown as disabled while the filter
     * state is not AVAILABLE.
     */
    private fun createNotInitializedViewModel(): StarRatingFilterViewModel {
        return StarRatingFilterViewModel(
            items = (1..5).map { numStars ->
                StarRatingFilterViewModel.Item(numStars, false)
            },
            state = StarRatingFilterViewModel.State.DISABLED
        )
    }

    /**
     * first throws NoSuchElementException if no item has this star count.
     */
    override fun toggleItem(numStars: Int) {
        starRatingFilters
            .items
            .first { filter -> filter.numStars == numStars }
            .toggle()
    }
}
