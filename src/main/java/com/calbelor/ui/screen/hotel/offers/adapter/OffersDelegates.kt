package com.calbelor.ui.screen.hotel.offers.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferView
import com.calbelor.ui.screen.hotel.offers.view.room.RoomFooterView
import com.calbelor.ui.screen.hotel.offers.view.room.RoomHeaderView
import com.calbelor.ui.screen.hotel.offers.view.room.ToughRoomFiltersView
import com.calbelor.ui.view.recycler.ItemView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of the offers list: a room's header, its offers, its footer, and the notice shown when
 * the filters leave no offers. Every row sends its clicks to the screen's relay.
 */
object OffersDelegates {

    abstract class ListItemDelegate<T : ListItem>(private val itemClass: Class<T>) : AdapterDelegate<List<Any>>() {

        abstract fun createView(parent: ViewGroup): View

        override fun isForViewType(items: List<Any>, position: Int): Boolean = itemClass.isInstance(items[position])

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createView(parent)) {}

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            @Suppress("UNCHECKED_CAST")
            (holder.itemView as ItemView<T>).bindTo(itemClass.cast(items[position])!!, payloads)
        }
    }

    class RoomHeaderDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        ListItemDelegate<ListItem.RoomHeaderListItem>(ListItem.RoomHeaderListItem::class.java) {
        override fun createView(parent: ViewGroup): View = RoomHeaderView.create(parent, uiActions)
    }

    class OfferDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        ListItemDelegate<ListItem.OfferListItem>(ListItem.OfferListItem::class.java) {
        override fun createView(parent: ViewGroup): View = OfferView.create(parent, uiActions)
    }

    class RoomFooterDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        ListItemDelegate<ListItem.RoomFooterListItem>(ListItem.RoomFooterListItem::class.java) {
        override fun createView(parent: ViewGroup): View = RoomFooterView.create(parent, uiActions)
    }

    class ToughFiltersDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        ListItemDelegate<ListItem.ToughFiltersListItem>(ListItem.ToughFiltersListItem::class.java) {
        override fun createView(parent: ViewGroup): View = ToughRoomFiltersView.create(parent, uiActions)
    }
}
