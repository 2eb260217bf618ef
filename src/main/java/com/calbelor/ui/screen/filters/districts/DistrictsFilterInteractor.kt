/*
 * Builds the multi-choice state for the districts filter and writes the user's choices back into
 * the district filters. One combined stream waits for the filter group, the current search and the
 * filtered hotels count. It then emits either a grouped checkbox list or a not-initialized state.
 * toggleItem changes the enabled flag of one district or of all of them. The list shows the change
 * only when one of the three combined streams emits again.
 */
package com.calbelor.ui.screen.filters.districts

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.DistrictFilter
import com.calbelor.core.filters.filter.DistrictFilters
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.FiltersViewModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.base.FilterGroup
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class DistrictsFilterInteractor @Inject constructor(
    filters: Filters,
    searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    private val strings: StringProvider
) : DistrictsFilterContract.Interactor {

    private val districtFilters: DistrictFilters = filters.districtFilters

    /**
     * combineLatest emits nothing until each source has emitted once. After that, it rebuilds the
     * model on every emission from any source.
     */
    private val viewModel: Observable<MultiChoiceFilterModel> =
        Observable.combineLatest(
            districtFilters.observe(),
            searchRepository.searchStream,
            filtersInteractor.viewModel().ofType(FiltersViewModel.FiltersResult.FilteredHotelsCount::class.java),
            Function3<FilterGroup<*, *>, Search, FiltersViewModel.FiltersResult.FilteredHotelsCount, MultiChoiceFilterModel>
            { group, search, count ->
                if (search is Search.Results && group.state == Filter.State.AVAILABLE) {
                    MultiChoiceFilterModel.Initialized(
                        filteredHotelsCount = count,
                        items = prepareItemModels()
                    )
                } else {
                    createNotInitializedViewModel(search)
                }
            }
        )

    private val districtFiltersById: Map<Int, DistrictFilter>
        get() = districtFilters
            .items
            .sortedBy { it.district.id }
            .associateBy { it.district.id }

    override fun getViewModel(): Observable<MultiChoiceFilterModel> = viewModel

    private fun prepareItemModels(): List<MultiChoiceFilterModel.BaseItem> {
        // sortedBy is stable, so the second sort orders by path depth and keeps id order inside
        // each depth. groupBy keeps that order. For example, ids 2 "a", 3 "a.c" and 5 "a.b" give
        // Group, 2, Group, 3, 5.
        val groupedItems: List<MultiChoiceFilterModel.BaseItem> =
            districtFilters.items
                .filterNot { it.district.id == UNKNOWN_DISTRICT_ID }
                .sortedBy { it.district.id }
                .sortedBy { it.district.path.pathWeight() }
                .groupBy { it.district.path.pathWeight() }
                .map { groupedDistricts ->
                    val divider = MultiChoiceFilterModel.Group
                    val districtsInGroup = groupedDistricts.value
                        .map { MultiChoiceFilterModel.Item(it.district.id.toString(), it.district.name, it.isEnabled) }
                        .toList<MultiChoiceFilterModel.BaseItem>()

                    listOf(divider) + districtsInGroup
                }.flatten()
        return groupedItems
            .toMutableList()
            .apply {
                // The unknown district is left out above. If present, it goes last, in its own
                // group, with a localized label instead of its name.
                val unknownDistrict = districtFilters.items.firstOrNull { it.district.id == UNKNOWN_DISTRICT_ID }
                if (unknownDistrict != null) {
                    add(MultiChoiceFilterModel.Group)
                    add(
                        MultiChoiceFilterModel.Item(
                            key = unknownDistrict.district.id.toString(),
                            text = strings.getString(com.calbelor.strings.R.string.hl_district_unknown),
                            checked = unknownDistrict.isEnabled
                        )
                    )
                }
                // This is counted before the select-all row is added. It is checked when every
                // district row is checked, and also when there are no rows, since 0 equals 0.
                val selectAllItem = MultiChoiceFilterModel.Item(
                    key = SELECT_ALL_KEY,
                    text = strings.getString(com.calbelor.strings.R.string.hl_select_all),
                    checked = count { it is MultiChoiceFilterModel.Item && it.checked } ==
                        count { it is MultiChoiceFilterModel.Item }
                )
                // Two inserts at index 0 make the list begin with Group, then select-all.
                add(0, selectAllItem)
                add(0, MultiChoiceFilterModel.Group)
            }
    }

    private fun createNotInitializedViewModel(search: Search): MultiChoiceFilterModel {
        return MultiChoiceFilterModel.NotInitialized(
            isLoading = search is Search.Results
                && !search.isFinal
        )
    }

    // Number of dot-separated segments in a district path
    private fun String.pathWeight(): Int = split('.').count()

    override fun toggleItem(item: MultiChoiceFilterModel.Item) {
        if (item.key == SELECT_ALL_KEY) {
            // Select-all copies its checked value to every district, including the unknown one.
            districtFilters.items.forEach { it.isEnabled = item.checked }
        } else {
            // Other keys are district ids as strings. A key that is not an integer, or an id with
            // no filter, throws here.
            val district = districtFiltersById.getValue(item.key.toInt())
            district.isEnabled = item.checked
        }
    }

    private companion object {
        /**
         * This is not an integer string, so it cannot clash with a district key.
         */
        private const val SELECT_ALL_KEY: String = "key_select_all"
        private const val UNKNOWN_DISTRICT_ID: Int = -1
    }
}
