/*
 * Draws the footer row of a room in the offers list. create inflates the layout and stores the
 * relay. bindTo then runs for each footer item it is given. The toggle is shown only when the item
 * has text and gets a fresh click listener built from the item and this view. The divider follows
 * the item's hasDivider flag.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The row under a room's offers: the expand/collapse button of the room (hidden when there is
 * no text) and the divider to the next room.
 */
class RoomFooterView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    ItemView<ListItem.RoomFooterListItem> {

    /**
     * Set by create before any bind. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiActions: PublishRelay<OffersUiAction>

    override fun bindTo(model: ListItem.RoomFooterListItem) {
        findViewById<TextView>(R.id.roomFooterToggle).apply {
            isVisible = model.text != null
            text = model.text
            // A new listener replaces the old one on each bind, so a recycled row never reports a
            // click for its previous item.
            setOnClickListener(RoomFooterToggleClickListener(model, this@RoomFooterView))
        }
        findViewById<View>(R.id.roomFooterDivider).isVisible = model.hasDivider
    }

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): RoomFooterView =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_room_footer, parent, false) as RoomFooterView).apply {
                this.uiActions = uiActions
            }
    }
}
