/*
 * Turns the shared hotel amenity filter group into list view models, and applies toggles that come
 * back from the screen. Each amenity type has a fixed integer tag. The tag orders the list, looks
 * up its label in titles, and, written as text, identifies an item between view and interactor.
 * viewModel() rebuilds the whole model whenever the filter group or the search stream emits, and
 * toggleItem() maps an id back to its filter.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.AccessibilityFilter
import com.calbelor.core.filters.filter.ChildrenCareFilter
import com.calbelor.core.filters.filter.FitnessFilter
import com.calbelor.core.filters.filter.HotelAmenityFilter
import com.calbelor.core.filters.filter.HotelAmenityFilters
import com.calbelor.core.filters.filter.LaundryFilter
import com.calbelor.core.filters.filter.ParkingFilter
import com.calbelor.core.filters.filter.PetsAllowedFilter
import com.calbelor.core.filters.filter.PoolFilter
import com.calbelor.core.filters.filter.PrivateBeachFilter
import com.calbelor.core.filters.filter.RestaurantFilter
import com.calbelor.core.filters.filter.SpaFilter
import com.calbelor.core.filters.filter.TwentyFourHoursReceptionFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.amenities.hotel.HotelAmenitiesFilterViewModel.State.DISABLED
import com.calbelor.ui.screen.filters.amenities.hotel.HotelAmenitiesFilterViewModel.State.ENABLED
import com.ixdelia.filters.base.Filter.State.AVAILABLE
import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.SortedMap

import javax.inject.Inject

@ScreenScope
class HotelAmenitiesFilterInteractor @Inject constructor(
        filters: Filters,
        stringProvider: StringProvider,
        private val searchRepository: SearchRepository
) : HotelAmenitiesFilterContract.Interactor {

    /**
     * Read from the injected Filters once, at construction, so every later call works on this same
     * group object.
     */
    private val hotelAmenityFilters: HotelAmenityFilters = filters.hotelAmenityFilters

    /**
     * Labels are resolved once, keyed by tag. Insertion order runs from tag 0 to 10, so the
     * placeholder list built from this map has the same order as the sorted list of available
     * filters.
     */
    private val titles = mapOf(
            PARKING to stringProvider.getString(R.string.hl_filter_parking),
            RESTAURANT to stringProvider.getString(R.string.hl_filter_restaurant),
            POOL to stringProvider.getString(R.string.hl_filter_pool),
            PRIVATE_BEACH to stringProvider.getString(R.string.hl_filter_private_beach),
            SPA to stringProvider.getString(R.string.hl_filter_spa),
            FITNESS to stringProvider.getString(R.string.hl_filter_fitness),
            PETS_ALLOWED to stringProvider.getString(R.string.hl_filter_pets),
            LAUNDRY to stringProvider.getString(R.string.hl_filter_laundry),
            CHILD_CARE to stringProvider.getString(R.string.hl_care_for_children),
            ACCESSIBILITY to stringProvider.getString(R.string.hl_filter_accessibility),
            TWENTY_FOUR_HOURS_RECEPTION to stringProvider.getString(R.string.hl_filter_noctidial_reception)
    )

    // Available amenity filters keyed by their tag, ordered by tag
    private val hotelAmenityFiltersMap: SortedMap<Int, HotelAmenityFilter>
        get() = hotelAmenityFilters.availableFilters()
                .associate { filter ->
                    when (filter) {
                        is ChildrenCareFilter -> CHILD_CARE to filter
                        is FitnessFilter -> FITNESS to filter
                        is LaundryFilter -> LAUNDRY to filter
                        is ParkingFilter -> PARKING to filter
                        is PetsAllowedFilter -> PETS_ALLOWED to filter
                        is PoolFilter -> POOL to filter
                        is PrivateBeachFilter -> PRIVATE_BEACH to filter
                        is SpaFilter -> SPA to filter
                        is RestaurantFilter -> RESTAURANT to filter
                        is AccessibilityFilter -> ACCESSIBILITY to filter
                        is TwentyFourHoursReceptionFilter -> TWENTY_FOUR_HOURS_RECEPTION to filter
                        else -> error("Unsupported hotel amenity filter $filter")
                    }
                }
                .toSortedMap()

    override fun viewModel(): Observable<HotelAmenitiesFilterViewModel> {
        // combineLatest first emits only after both sources have emitted once, then again on each
        // emission of either. The search value is ignored; a new search only forces a rebuild
        // against the current filter state.
        return Observable.combineLatest(
                hotelAmenityFilters.observe(),
                searchRepository.searchStream,
                BiFunction { filterGroup, _ ->
                    if (filterGroup.state == AVAILABLE) {
                        // Group ready: list only the filters the group reports as available, each
                        // with its real checked state.
                        createInitializedViewModel()
                    } else {
                        // Group not ready: show every known amenity, all unchecked.
                        createNotInitializedViewModel()
                    }
                }
        )
    }

    private fun createInitializedViewModel(): HotelAmenitiesFilterViewModel {
        // The getter rebuilds the map on each access, and entries come out in tag order. Each item
        // id is the tag as text; for example, a PoolFilter becomes id "2". titles.getValue cannot
        // fail here, because every tag the getter produces has a title.
        val items = hotelAmenityFiltersMap
                .map { (tag, filter) -> HotelAmenitiesFilterViewModel.Item(tag.toString(), titles.getValue(tag), filter.isEnabled) }
        // This re-reads the group state at build time instead of using the value passed to the
        // combiner.
        val state = if (hotelAmenityFilters.state == AVAILABLE) ENABLED else DISABLED
        return HotelAmenitiesFilterViewModel(items, state)
    }

    private fun createNotInitializedViewModel(): HotelAmenitiesFilterViewModel {
        val items = titles.map { (tag, title) -> HotelAmenitiesFilterViewModel.Item(tag.toString(), title, false) }
        val state = if (hotelAmenityFilters.state == AVAILABLE) ENABLED else DISABLED
        return HotelAmenitiesFilterViewModel(items, state)
    }

    /**
     * Reverses the id format used for items: "2" becomes 2 and toggles the pool filter. A
     * non-numeric id throws NumberFormatException, and the tag of a filter that is not currently
     * available throws NoSuchElementException from getValue.
     */
    override fun toggleItem(item: String) {
        hotelAmenityFiltersMap.getValue(item.toInt()).toggle()
    }

    private companion object {

        /**
         * Tags double as sort keys and item ids, so changing a value reorders the list and changes
         * the ids the view sends back.
         */
        private const val PARKING = 0
        private const val RESTAURANT = 1
        private const val POOL = 2
        private const val PRIVATE_BEACH = 3
        private const val SPA = 4
        private const val FITNESS = 5
        private const val PETS_ALLOWED = 6
        private const val LAUNDRY = 7
        private const val CHILD_CARE = 8
        private const val ACCESSIBILITY = 9
        private const val TWENTY_FOUR_HOURS_RECEPTION = 10
    }
}
