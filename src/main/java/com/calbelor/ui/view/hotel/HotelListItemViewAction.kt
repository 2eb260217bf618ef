/*
 * Actions a hotel list item can report. Four of them carry the item's model, and three of those
 * also carry an Int page.
 */
package com.calbelor.ui.view.hotel

sealed class HotelListItemViewAction {
    object SwipeAnimationHintShown : HotelListItemViewAction()
    data class LikeClicked(val model: HotelListItemViewModel) : HotelListItemViewAction()
    data class Clicked(val model: HotelListItemViewModel, val page: Int) : HotelListItemViewAction()
    data class InteractionHappened(val model: HotelListItemViewModel, val page: Int) : HotelListItemViewAction()
    data class PhotoSwiped(val model: HotelListItemViewModel, val page: Int) : HotelListItemViewAction()
}
