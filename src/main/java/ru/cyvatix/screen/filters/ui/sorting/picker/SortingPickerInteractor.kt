/*
 * Builds the list of sort options for the picker and stores the user's choice. Which options
 * appear depends on the build type and on the current search parameters. Each item is flagged
 * selected when its Type equals the sorting type held in SearchDataRepository. setSortingType
 * hands the choice back to that repository to be applied.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.sort.SortFactory.Type
import ru.cyvatix.utils.AppBuildInfo

class SortingPickerInteractor @Inject constructor(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val appBuildInfo: AppBuildInfo
) : SortingPickerContract.Interactor {

    override fun getItemsList(): List<SortingPickerItem> {
        val selectedSortType = searchDataRepository.getSortingType()

        // Example: in a non-SDK build with a two-way, non-complex search, the list has eight items
        // in this order: ByBadge, ByPrice, ByDuration, ByRating, the two return options,
        // ByDeparture and ByArrival. In an SDK build with a complex one-way search, only ByPrice,
        // ByDuration and ByRating remain. If the stored type is not in the list, no item is marked
        // selected.
        return mutableListOf<SortingPickerItem>().apply {

            // The ByBadge option is left out of SDK builds.
            if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
                add(SortingPickerItem(Type.ByBadge, R.string.sorting_best_by_price, selectedSortType == Type.ByBadge))
            }

            add(SortingPickerItem(Type.ByPrice, R.string.sorting_by_price, selectedSortType == Type.ByPrice))
            add(SortingPickerItem(Type.ByDuration, R.string.sorting_by_duration, selectedSortType == Type.ByDuration))
            add(SortingPickerItem(Type.ByRating, R.string.sorting_by_rating, selectedSortType == Type.ByRating))

            // The return-leg options are offered only when the search is a two-way flight.
            if (searchParamsRepository.isTwoWayFlight()) {
                add(SortingPickerItem(Type.ByDepartureOnReturn, R.string.sorting_by_departure_on_return, selectedSortType == Type.ByDepartureOnReturn))
                add(SortingPickerItem(Type.ByArrivalOnReturn, R.string.sorting_by_arrival_on_return, selectedSortType == Type.ByArrivalOnReturn))
            }
            // Complex searches get no departure or arrival time sorting.
            if (!searchParamsRepository.isComplexSearch()) {
                add(SortingPickerItem(Type.ByDeparture, R.string.sorting_by_departure, selectedSortType == Type.ByDeparture))
                add(SortingPickerItem(Type.ByArrival, R.string.sorting_by_arrival, selectedSortType == Type.ByArrival))
            }
        }
    }

    override fun setSortingType(type: Type) {
        searchDataRepository.setAndApplySortingType(type)
    }
}
