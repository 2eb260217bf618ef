/*
 * Binds a room header list item, filling the group name, a photo preview and a pluralised
 * offers-per-nights count. Clicks on the photo push a show-photos action into the relay given to
 * create, which is the only way the view gets that relay. Views are inflated from the header
 * layout and rebound for each item.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_item_view_room_header.view.*

class RoomHeaderView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    ItemView<ListItem.RoomHeaderListItem> {

    // Set only by create; a click on a view built any other way would throw on this unset
    // property.
    private lateinit var uiActions: PublishRelay<OffersUiAction>

    override fun bindTo(model: ListItem.RoomHeaderListItem) {
        fillRoomName(model)
        fillRoomPhoto(model)
        fillOffersCount(model)
    }

    private fun fillOffersCount(model: ListItem.RoomHeaderListItem) {
        // The nights phrase is passed as the second format argument of the offers plural. For
        // example, offersCount 3 and nights 2 choose the plural for 3, formatted with 3 and the
        // plural text for 2.
        val nightsText = context.resources.getQuantityString(R.plurals.hl_nights, model.nights, model.nights)
        offersCountView.text = context.resources.getQuantityString(
            R.plurals.hl_offers_count,
            model.offersCount,
            model.offersCount,
            nightsText
        )
    }

    private fun fillRoomName(model: ListItem.RoomHeaderListItem) {
        // A null group name falls back to the not-defined string.
        roomGroupNameView.text = model.name ?: resources.getString(R.string.hl_rooms_group_not_defined)
    }

    private fun fillRoomPhoto(model: ListItem.RoomHeaderListItem) {
        // The listener is replaced on every bind, so a click reports the photos of the currently
        // bound item.
        roomPhotoView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(OffersUiAction.OnShowRoomPhotos(model.roomType, model.roomPhotos))
            }
        })

        // The preview hides when there are no room photos or the hotel type is null. Otherwise it
        // shows the first room photo with the total photo count.
        roomPhotoView.bindTo(
            if (model.roomPhotos.isNotEmpty() && model.hotelType != null) {
                RoomPhotoModel.Content(
                    model.hotelType,
                    model.hotelPhoto,
                    model.roomPhotos[0],
                    model.roomPhotos.size
                )
            } else {
                RoomPhotoModel.Empty
            }
        )
    }

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): RoomHeaderView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated unattached so the parent list can attach it, and the cast
            // requires the layout's root to be this class.
            val view = inflater.inflate(R.layout.hl_item_view_room_header, parent, false) as RoomHeaderView
            view.uiActions = uiActions
            return view
        }
    }
}
