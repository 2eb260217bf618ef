/*
 * Turns the four property type filters, the two exclude filters and the search state into one view
 * model stream, and sends the user's toggles back to those filters. The merge only signals that
 * some filter changed, and its value is ignored. Each signal, paired with the latest search,
 * rebuilds the whole model by reading every filter again. Toggling a type acts on whichever set
 * activeFilters picks for the current search, which is the same rule createViewModel uses.
 */
package com.calbelor.ui.screen.filters.properties

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * The four property type toggles (hotels, apartments, hostels, villas) and the two exclude
 * checkboxes. While results are still coming the live filters (static hotel data) drive the
 * toggles; once the search is final the final filters (which also see the offers) do.
 */
class PropertyTypesFilterInteractor @Inject constructor(
    private val filters: Filters,
    private val strings: StringProvider,
    private val searchRepository: SearchRepository
) : PropertyTypesFilterContract.Interactor {

    /**
     * combineLatest waits until both the merged filters and the search stream have emitted once.
     * After that, any emission from either side triggers a rebuild.
     */
    override fun viewModel(): Observable<PropertyTypesFilterViewModel> =
        Observables.combineLatest(
            Observable.merge(
                filters.propertyTypeLiveFilters.observe(),
                filters.propertyTypeFinalFilters.observe(),
                filters.notDormitoryFilter.observe(),
                filters.notSoldOutFilter.observe()
            ),
            searchRepository.searchStream
        ) { _, search -> createViewModel(search) }

    private fun createViewModel(search: Search): PropertyTypesFilterViewModel {
        val isResults = search is Search.Results
        val isLoading = search is Search.Results && !search.isFinal
        val activeFilters = activeFilters(search)
        val propertyTypes = TYPES.map { (key, titleAndIcon) ->
            val filter = activeFilters.firstOrNull { it.tag == key }
            PropertyTypesFilterViewModel.PropertyType(
                key = key,
                title = strings.getString(titleAndIcon.first),
                icon = titleAndIcon.second,
                checked = filter?.isEnabled ?: false,
                state = when {
                    // A filter that is present and available always wins, even while results load,
                    // so a type can be toggled before the search is final.
                    filter != null && filter.state == Filter.State.AVAILABLE -> ToggleItemModel.ToggleState.ENABLED
                    // Example: a type missing from the active set shows LOADING while results
                    // still arrive, and DISABLED once the final result is in.
                    isLoading || !isResults -> ToggleItemModel.ToggleState.LOADING
                    else -> ToggleItemModel.ToggleState.DISABLED
                }
            )
        }
        // Both exclude checkboxes share one state, which counts as available if either filter is.
        val excludeAvailable = filters.notDormitoryFilter.state == Filter.State.AVAILABLE ||
            filters.notSoldOutFilter.state == Filter.State.AVAILABLE
        return PropertyTypesFilterViewModel(
            propertyTypes = propertyTypes,
            excludeDormitories = filters.notDormitoryFilter.isEnabled,
            excludeSoldOutProperties = filters.notSoldOutFilter.isEnabled,
            excludePropertiesState = when {
                // Unlike the type toggles, availability is not enough here: before any results,
                // the row stays LOADING.
                isResults && excludeAvailable -> ToggleItemModel.ToggleState.ENABLED
                isLoading || !isResults -> ToggleItemModel.ToggleState.LOADING
                else -> ToggleItemModel.ToggleState.DISABLED
            }
        )
    }

    /**
     * The default reads the search the repository holds now, so a toggle picks its set at tap
     * time. A null or non-results search falls to the live set.
     */
    private fun activeFilters(search: Search? = searchRepository.searchStream.value): List<SerializableFilterWithoutParams<*>> =
        if (search is Search.Results && search.isFinal &&
            filters.propertyTypeFinalFilters.state == Filter.State.AVAILABLE
        ) {
            filters.propertyTypeFinalFilters.items
        } else {
            filters.propertyTypeLiveFilters.items
        }

    override fun togglePropertyType(propertyType: String) {
        // A tag that is not in the active set is ignored silently.
        activeFilters().firstOrNull { it.tag == propertyType }?.toggle()
    }

    override fun toggleExcludeSoldOutProperties(enabled: Boolean) {
        filters.notSoldOutFilter.isEnabled = enabled
    }

    override fun toggleExcludeDormitories(enabled: Boolean) {
        filters.notDormitoryFilter.isEnabled = enabled
    }

    private companion object {
        /** Toggle key (the filter tag) to its title and icon, in display order. */
        val TYPES = linkedMapOf(
            "HOTEL_FILTER" to (R.string.hl_filter_hotels to R.drawable.hl_ic_property_type_hotel),
            "APARTMENT_FILTER" to (R.string.hl_filter_apartments to R.drawable.hl_ic_property_type_apartment),
            "HOSTEL_FILTER" to (R.string.hl_filter_hostels to R.drawable.hl_ic_property_type_hostel),
            "VILLA_FILTER" to (R.string.hl_filter_villas to R.drawable.hl_ic_property_type_villa)
        )
    }
}
