/*
 * Lists the user events the offers screen can emit. Clicks with no arguments are singleton objects
 * and the rest are data classes carrying ids, so a receiver can match them exhaustively with when.
 */
package com.calbelor.ui.screen.hotel.offers

import com.calbelor.api.model.RoomType

sealed class OffersUiAction {

    object OnResetFiltersClick : OffersUiAction()

    object OnFiltersClick : OffersUiAction()

    data class OnToggleExpandClick(val roomTypeId: Int) : OffersUiAction()

    data class OnOutdatedOfferClicked(
        val roomId: Int,
        val gateId: Int,
        val expirationTimeout: Int,
        val searchTimeStamp: Long
    ) : OffersUiAction()

    data class OnShowRoomPhotos(val roomType: RoomType?, val photos: List<Long>) : OffersUiAction()

    data class OnBook(val offerId: Int) : OffersUiAction()
}
