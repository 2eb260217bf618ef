/*
 * Turns the picker's typed and submitted queries into view models. Typed queries are debounced,
 * de-duplicated and matched against the hotels of a search result. A non-empty submit stores the
 * query in the shared hotel-name filter and emits Close. The filter's current name is emitted
 * first, as Initial.
 */
package com.calbelor.ui.screen.filters.name.picker

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.HotelNameFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FeatureScope
internal class HotelNamePickerInteractor @Inject constructor(
    filters: Filters,
    private val searchRepository: SearchRepository,
    private val rxSchedulers: RxSchedulers
) : HotelNamePickerContract.Interactor {

    private val hotelNameFilter: HotelNameFilter = filters.hotelNameFilter

    override fun viewModel(
        queryChanges: Observable<String>,
        querySubmits: Observable<String>
    ): Observable<HotelNamePickerViewModel> {
        // This runs when viewModel is called, not on subscription, so if the filter has no params
        // yet, checkNotNull throws IllegalStateException straight to the caller.
        val hotelName = checkNotNull(hotelNameFilter.params).hotelName
        return queryChanges
            .debounce(SEARCH_TIMEOUT_MS, TimeUnit.MILLISECONDS, rxSchedulers.computation())
            .distinctUntilChanged()
            .switchMapSingle { hotelFilterObservable(it) }
            .map { toSearchViewModel(it) }
            .startWith(HotelNamePickerViewModel.Initial(hotelName))
            .mergeWith(
                querySubmits.filter { it.isNotEmpty() }
                    .doOnNext { hotelNameFilter.params = HotelNameFilter.Params(it) }
                    .map { HotelNamePickerViewModel.Close }
            )
    }

    /**
     * Takes only the first Search.Results from the repository stream and keeps the hotels whose
     * names contain the query, ignoring case. For example, "ott" matches "Hotel Otto", and an
     * empty query matches every hotel.
     */
    private fun hotelFilterObservable(filter: String): Single<List<GodHotel>> =
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .take(1)
            .map { it.hotels }
            .flatMap { Observable.fromIterable(it) }
            .filter { it.hotel.name.contains(filter, ignoreCase = true) }
            .toList()

    private fun toSearchViewModel(hotels: List<GodHotel>): HotelNamePickerViewModel =
        HotelNamePickerViewModel.Search(
            hotels.map { HotelNamePickerViewModel.Search.SearchItem(it.hotel.id, it.hotel.name) }
        )

    companion object {
        private const val SEARCH_TIMEOUT_MS = 300L
    }
}
