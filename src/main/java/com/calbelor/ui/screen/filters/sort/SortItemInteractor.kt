/*
 * Turns search progress and the current sort into the sort item's view model; until a search is
 * final Results, the item shows the rank label and a loading flag instead.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.core.R
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.title
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@ScreenScope
class SortItemInteractor @Inject constructor(
    private val sort: Sort,
    private val strings: StringProvider,
    private val searchRepository: SearchRepository
) : SortItemContract.Interactor {

    override fun viewModel(): Observable<SortItemViewModel> {
        // combineLatest waits for one value from each source, then re-emits on any new search or
        // sort-type change; the emitted sort type is ignored because the model reads sort
        // directly.
        return Observables.combineLatest(searchRepository.searchStream, sort.observeSortType())
        { search, _ ->
            if (search is Search.Results && search.isFinal) {
                createInitializedViewModel()
            } else {
                createNotInitializedViewModel(search)
            }
        }
    }

    private fun createInitializedViewModel(): SortItemViewModel {
        return SortItemViewModel.Initialized(
            title = titleOf(sort.type),
            enabled = !sort.inInitialState(),
            showLocationPin = sort.type is Sort.Type.ByDistance
        )
    }

    private fun createNotInitializedViewModel(search: Search): SortItemViewModel {
        return SortItemViewModel.NotInitialized(
            title = strings.getString(R.string.hl_sort_rank),
            isLoading = (search is Search.Results && !search.isFinal),
        )
    }

    private fun titleOf(type: Sort.Type): String {
        // This when has no else branch, so each new Sort.Type needs a title here; ByDistance takes
        // its title from its distance target.
        return when (type) {
            is Sort.Type.ByDistance -> type.distanceTarget.title(strings)
            Sort.Type.ByRank -> strings.getString(R.string.hl_sort_rank)
            Sort.Type.ByDiscount -> strings.getString(R.string.hl_sort_discount)
            Sort.Type.ByReviewsCount -> strings.getString(R.string.hl_sort_popularity)
            Sort.Type.ByPrice -> strings.getString(R.string.hl_sort_price)
            Sort.Type.ByRating -> strings.getString(R.string.hl_sort_rating)
            Sort.Type.ByTrendingSpeed -> strings.getString(R.string.hl_sort_trending_speed)
        }
    }
}
