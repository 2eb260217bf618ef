/*
 * Click listener for a room footer that sends a toggle-expand action with the item's room type id
 * through the footer view's uiActions relay.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction

class RoomFooterToggleClickListener(
    private val item: ListItem.RoomFooterListItem,
    private val view: RoomFooterView
) : MonkeySafeClickListener() {

    override fun onSafeClick(v: View) {
        view.uiActions.accept(OffersUiAction.OnToggleExpandClick(item.roomTypeId))
    }
}
