/*
 * Feeds the hotel chain checklist of the filters screen and writes the user's ticks back to the
 * chain filters. viewModel merges three streams. Once the search has results and the chain group
 * is available, it rebuilds the item list from the current chain items. toggleItem sets isEnabled
 * on those same items, so both sides share the one ChainFilters object taken from Filters.
 */
package com.calbelor.ui.screen.filters.chain

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.ChainFilters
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

/**
 * The hotel chains checklist: one item per chain of the search, alphabetically, under a
 * select-all item. Built like the districts checklist.
 */
class ChainsFilterInteractor @Inject constructor(
    filters: Filters,
    searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    private val strings: StringProvider
) : ChainsFilterContract.Interactor {

    private val chainFilters: ChainFilters = filters.chainFilters

    /**
     * combineLatest waits until all three sources have emitted once, then rebuilds on every
     * emission from any of them; ofType lets only FilteredHotelsCount results through.
     */
    override val viewModel: Observable<MultiChoiceFilterModel> =
        Observable.combineLatest(
            chainFilters.observe(),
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
                    // isLoading is true only for results that are not final; any other kind of
                    // search gives false.
                    MultiChoiceFilterModel.NotInitialized(isLoading = search is Search.Results && !search.isFinal)
                }
            }
        )

    private fun prepareItemModels(): List<MultiChoiceFilterModel.BaseItem> {
        val items = chainFilters.items
            .sortedBy { it.chain.toLowerCase() }
            .map { MultiChoiceFilterModel.Item(key = it.chain, text = it.chain, checked = it.isEnabled) }
        // With no chains, all() on the empty list is true, so select-all shows as checked.
        val selectAllItem = MultiChoiceFilterModel.Item(
            key = MultiChoiceFilterModel.Item.KEY_SELECT_ALL,
            text = strings.getString(com.calbelor.strings.R.string.hl_select_all),
            checked = items.all { it.checked }
        )
        // Two chains give five entries: Group, select-all, Group, then the two chains.
        return listOf(MultiChoiceFilterModel.Group, selectAllItem, MultiChoiceFilterModel.Group) + items
    }

    override fun toggleItem(item: MultiChoiceFilterModel.Item) {
        if (item.key == MultiChoiceFilterModel.Item.KEY_SELECT_ALL) {
            chainFilters.items.forEach { it.isEnabled = item.checked }
        } else {
            // first throws NoSuchElementException when no chain has this key; with duplicate chain
            // names, only the first match changes.
            chainFilters.items.first { it.chain == item.key }.isEnabled = item.checked
        }
    }
}
