/*
 * Builds the room-amenity filter model and applies toggles to the shared filters. viewModel
 * combines the amenity filter group's stream with the search stream. Once search results exist and
 * the group is available, it lists each available filter under a fixed integer key, with its
 * localized title and checked state. Otherwise it lists fixed titles, unchecked, in a loading or
 * disabled state. toggleItem maps a key string back to its filter and toggles it.
 */
package com.calbelor.ui.screen.filters.amenities.room

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.AirConditioningFilter
import com.calbelor.core.filters.filter.DoubleBedFilter
import com.calbelor.core.filters.filter.HairdryerFilter
import com.calbelor.core.filters.filter.PrivateBathroomFilter
import com.calbelor.core.filters.filter.PrivatePoolFilter
import com.calbelor.core.filters.filter.RoomAmenityFilter
import com.calbelor.core.filters.filter.SafeFilter
import com.calbelor.core.filters.filter.SmokingAllowedFilter
import com.calbelor.core.filters.filter.TvFilter
import com.calbelor.core.filters.filter.TwinBedsFilter
import com.calbelor.core.filters.filter.ViewFilter
import com.calbelor.core.filters.filter.WiFiFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.util.SortedMap

import javax.inject.Inject

@ScreenScope
class RoomAmenitiesFilterInteractor @Inject constructor(
    filters: Filters,
    stringProvider: StringProvider,
    private val searchRepository: SearchRepository,
) : RoomAmenitiesFilterContract.Interactor {

    /**
     * Keys each available filter by its constant, so the sorted map orders rows by constant value:
     * private bathroom (0) comes first and smoking (10) comes last. If two available filters
     * resolve to the same key, associateBy keeps the later one. A filter type outside this list
     * throws. The map is rebuilt on every call, so it reflects current availability.
     */
    private fun getRoomAmenityFiltersMap(): SortedMap<Int, RoomAmenityFilter> =
        roomAmenityFilters.availableFilters()
            .associateBy {
                when (it) {
                    is AirConditioningFilter -> AIR_CONDITIONING
                    is HairdryerFilter -> HAIRDRYER
                    is PrivateBathroomFilter -> PRIVATE_BATHROOM
                    is DoubleBedFilter -> BED_TYPE_DOUBLE
                    is TwinBedsFilter -> BED_TYPE_TWIN
                    is PrivatePoolFilter -> PRIVATE_POOL
                    is SafeFilter -> SAFE
                    is SmokingAllowedFilter -> SMOKING_ALLOWED
                    is TvFilter -> TV
                    is ViewFilter -> VIEW
                    is WiFiFilter -> WIFI
                    else -> error("Unsupported room amenity filter $it")
                }
            }
            .toSortedMap()

    private val roomAmenityFilters = filters.roomAmenityFilters

    /**
     * Every key the when above can produce has a title here, which the getValue lookup in
     * createInitializedViewModel relies on. mapOf keeps insertion order, and that is the row order
     * of the uninitialized list.
     */
    private val titles = mapOf(
        PRIVATE_BATHROOM to stringProvider.getString(R.string.hl_filter_private_bathroom),
        BED_TYPE_DOUBLE to stringProvider.getString(R.string.hl_filter_bed_type_double),
        BED_TYPE_TWIN to stringProvider.getString(R.string.hl_filter_bed_type_twin),
        PRIVATE_POOL to stringProvider.getString(R.string.hl_filter_private_pool),
        WIFI to stringProvider.getString(R.string.hl_hotel_room_option_wifi),
        AIR_CONDITIONING to stringProvider.getString(R.string.hl_filter_condition),
        HAIRDRYER to stringProvider.getString(R.string.hl_filter_hairdyer),
        TV to stringProvider.getString(R.string.hl_filter_tv),
        VIEW to stringProvider.getString(R.string.hl_filter_view),
        SAFE to stringProvider.getString(R.string.hl_filter_safe),
        SMOKING_ALLOWED to stringProvider.getString(R.string.hl_filter_smoking)
    )

    /**
     * Emits a new model whenever either the group state or the search changes. As with any
     * combineLatest, nothing is produced until both sources have emitted at least once.
     */
    override fun viewModel(): Observable<RoomAmenitiesFilterViewModel> =
        Observables.combineLatest(
            roomAmenityFilters.observe(),
            searchRepository.searchStream
        ) { group, searchResult ->
            if (searchResult is Search.Results && group.state == Filter.State.AVAILABLE) {
                createInitializedViewModel()
            } else {
                createNotInitializedViewModel(searchResult)
            }
        }

    private fun createInitializedViewModel(): RoomAmenitiesFilterViewModel {
        val filters = getRoomAmenityFiltersMap()
        // Each key becomes the item's string id. For example, AirConditioningFilter under 5 gives
        // the id "5", which toggleItem parses back.
        val items = filters
            .map { (key, value) ->
                RoomAmenitiesFilterViewModel.Item(
                    key.toString(),
                    titles.getValue(key),
                    value.isEnabled
                )
            }

        return RoomAmenitiesFilterViewModel(items, RoomAmenitiesFilterViewModel.State.ENABLED)
    }

    private fun createNotInitializedViewModel(searchResult: Search): RoomAmenitiesFilterViewModel {
        // Bed types are not listed until the filters are initialized
        val items = titles
            .filter {
                it.key != BED_TYPE_DOUBLE && it.key != BED_TYPE_TWIN
            }
            .map { RoomAmenitiesFilterViewModel.Item(it.key.toString(), it.value, false) }

        // LOADING applies only while results are arriving and not yet final. Any other search
        // state, or final results with the group not available, gives DISABLED.
        val state =
            if (searchResult is Search.Results && !searchResult.isFinal) {
                RoomAmenitiesFilterViewModel.State.LOADING
            } else {
                RoomAmenitiesFilterViewModel.State.DISABLED
            }

        return RoomAmenitiesFilterViewModel(items, state)
    }

    override fun toggleItem(item: String) {
        // item must be the string of a key in the current map. A non-numeric string throws
        // NumberFormatException, and a key whose filter is no longer available throws
        // NoSuchElementException.
        getRoomAmenityFiltersMap().getValue(Integer.parseInt(item)).toggle()
    }

    private companion object {

        /**
         * These values set the row order and the string ids.
         */
        const val PRIVATE_BATHROOM = 0
        const val BED_TYPE_DOUBLE = 1
        const val BED_TYPE_TWIN = 2
        const val PRIVATE_POOL = 3
        const val WIFI = 4
        const val AIR_CONDITIONING = 5
        const val HAIRDRYER = 6
        const val TV = 7
        const val VIEW = 8
        const val SAFE = 9
        const val SMOKING_ALLOWED = 10
    }
}
