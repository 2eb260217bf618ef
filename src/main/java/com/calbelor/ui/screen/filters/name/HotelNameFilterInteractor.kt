/*
 * Turns the hotel-name filter's state into view models for the hotel-name row and resets the
 * filter on request.
 */
package com.calbelor.ui.screen.filters.name

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.HotelNameFilter
import com.calbelor.sdk.SearchRepository
import com.ixdelia.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@ScreenScope
class HotelNameFilterInteractor @Inject constructor(
    filters: Filters,
    private val searchRepository: SearchRepository
) : HotelNameFilterContract.Interactor {

    private val hotelNameFilter: HotelNameFilter = filters.hotelNameFilter

    /**
     * combineLatest emits nothing until both sources have emitted once; after that it re-evaluates
     * on every filter change or search emission, and the search value itself is ignored.
     */
    override fun viewModel(): Observable<HotelNameFilterViewModel> = Observables.combineLatest(
        hotelNameFilter.observe(),
        searchRepository.searchStream
    ) { hotelNameFilterState, _ ->
        if (hotelNameFilterState.state === Filter.State.AVAILABLE) {
            createInitializedViewModel()
        } else {
            HotelNameFilterViewModel.NotInitialized
        }
    }

    private fun createInitializedViewModel(): HotelNameFilterViewModel {
        // If the state is AVAILABLE but params is null, this throws IllegalStateException, which
        // ends the stream with an error.
        val params = checkNotNull(hotelNameFilter.params)
        return HotelNameFilterViewModel.Initialized(params.hotelName)
    }

    override fun clear() = hotelNameFilter.reset()
}
