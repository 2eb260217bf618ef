/*
 * Adapter delegate for hotel list items. It picks a narrow or wide card view from the parent's
 * width, and on each bind it adds a payload built from state the delegate holds: the selected
 * hotel id, a saved photo position per hotel, and the swipe-hint flag and position. Callers must
 * set these mutable fields before the adapter rebinds for the change to show. Card views send
 * their actions into the shared relay.
 */
package com.calbelor.ui.view.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getSize
import com.calbelor.ui.view.hotel.item.HotelListItemView
import com.calbelor.ui.view.hotel.item.HotelListItemWideView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.SimpleViewHolder
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

open class HotelListItemDelegate(
    private val uiActions: PublishRelay<Any>,
) : BaseAdapterDelegate<HotelListItemViewModel, HotelListItemDelegate.HotelListCardView>() {

    var showSwipeAnimationHint: Boolean = false
    var swipeAnimationHintItemPosition: Int = RecyclerView.NO_POSITION
    var selectedHotelId: Int? = null
    /**
     * Read only through getValue, so a hotel id with no saved entry yields photo position 0 rather
     * than throwing.
     */
    val savedPhotoPositions: MutableMap<Int, Int> = mutableMapOf<Int, Int>().withDefault { 0 }

    override fun isForViewType(item: Any): Boolean = item is HotelListItemViewModel

    override fun createView(parent: ViewGroup): HotelListCardView {
        val narrowWidth = parent.getSize(R.dimen.hl_hotel_item_min_wide_width)
        // A parent not yet laid out has width 0, so it always gets the narrow view.
        return if (parent.width < narrowWidth) {
            HotelListItemView.create(parent, uiActions, null)
        } else {
            HotelListItemWideView.create(parent, uiActions)
        }
    }

    override fun onBindViewHolder(
        item: HotelListItemViewModel,
        viewHolder: SimpleViewHolder<HotelListItemViewModel, HotelListCardView>,
        payloads: List<Any>
    ) {
        val list = payloads.toMutableList()
        // The payload is appended after any incoming payloads, so bindTo gets at least one payload
        // even on a full bind with an empty list.
        list += HotelListItemViewPayload(
            isSelected = item.hotel.hotel.id == selectedHotelId,
            photoPosition = savedPhotoPositions.getValue(item.hotel.hotel.id),
            showSwipeHintAnimation = showSwipeAnimationHint && viewHolder.adapterPosition == swipeAnimationHintItemPosition
        )
        viewHolder.bindTo(item, list)
    }

    abstract class HotelListCardView(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs), ItemView<HotelListItemViewModel>
}
