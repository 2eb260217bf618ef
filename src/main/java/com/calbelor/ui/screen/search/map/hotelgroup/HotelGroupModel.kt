/*
 * Declares a hotel group list's contract: the user actions the screen reports, most carrying the
 * affected item and some a page, and the view model holding the shown items.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.view.hotel.HotelListItemViewModel

abstract class HotelGroupModel {
    /**
     * Sealed, so a when over these actions can be exhaustive without an else branch.
     */
    sealed class ViewAction {
        object OnCloseButtonClicked : ViewAction()
        data class OnItemClicked(val item: HotelListItemViewModel, val page: Int) : ViewAction()
        data class OnLikeClicked(val item: HotelListItemViewModel) : ViewAction()
        data class OnListScrolled(val impressions: List<Pair<Int, GodHotel>>) : ViewAction()
        data class OnInteractionHappened(val item: HotelListItemViewModel, val page: Int) : ViewAction()
        data class OnRemoveFromFavoritesConfirm(val item: HotelListItemViewModel) : ViewAction()
    }

    data class ViewModel(val items: List<HotelListItemViewModel>)
}
