/*
 * Actions the view emits: done, toggles of group, filter or bed-type items by key, and the
 * global-filter disable switch state.
 */
package com.calbelor.ui.screen.hotel.offers.filters

sealed class OffersFilterUiAction {

    object OnDoneClick : OffersFilterUiAction()

    data class OnToggleGroupItem(val key: String) : OffersFilterUiAction()

    data class OnToggleFilterItem(val key: String) : OffersFilterUiAction()

    data class OnToggleBedTypeFilterItem(val key: String) : OffersFilterUiAction()

    data class OnCheckedGlobalFiltersDisable(val checked: Boolean) : OffersFilterUiAction()
}
