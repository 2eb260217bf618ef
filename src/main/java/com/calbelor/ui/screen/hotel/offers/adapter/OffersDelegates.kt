/*
 * Maps each item of the offers list to the view that draws it. Each delegate claims one ListItem
 * subtype by a type check and builds its view through that view's create. All four hand the same
 * relay to every view they create, so clicks from any row reach one stream.
 */
package com.calbelor.ui.screen.hotel.offers.adapter

import android.view.ViewGroup
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferView
import com.calbelor.ui.screen.hotel.offers.view.room.RoomFooterView
import com.calbelor.ui.screen.hotel.offers.view.room.RoomHeaderView
import com.calbelor.ui.screen.hotel.offers.view.room.ToughRoomFiltersView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of the offers list: a room's header, its offers, its footer, and the notice shown when
 * the filters leave no offers. Every row sends its clicks to the screen's relay.
 */
object OffersDelegates {

    /**
     * The delegate keeps the relay only to pass it on to each header view it inflates.
     */
    class RoomHeaderDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        BaseAdapterDelegate<ListItem.RoomHeaderListItem, RoomHeaderView>() {
        /**
         * Matches on the item's runtime type, so only RoomHeaderListItem instances are taken here
         * and other items are left to the other delegates.
         */
        override fun isForViewType(item: Any): Boolean = item is ListItem.RoomHeaderListItem
        override fun createView(parent: ViewGroup): RoomHeaderView = RoomHeaderView.create(parent, uiActions)
    }

    /**
     * Unlike the other three delegates, this one is internal, so only code in the same module can
     * build it.
     */
    internal class OfferDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        BaseAdapterDelegate<ListItem.OfferListItem, OfferView>() {
        override fun isForViewType(item: Any): Boolean = item is ListItem.OfferListItem
        override fun createView(parent: ViewGroup): OfferView = OfferView.create(parent, uiActions)
    }

    class RoomFooterDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        BaseAdapterDelegate<ListItem.RoomFooterListItem, RoomFooterView>() {
        override fun isForViewType(item: Any): Boolean = item is ListItem.RoomFooterListItem
        override fun createView(parent: ViewGroup): RoomFooterView = RoomFooterView.create(parent, uiActions)
    }

    class ToughFiltersDelegate(private val uiActions: PublishRelay<OffersUiAction>) :
        BaseAdapterDelegate<ListItem.ToughFiltersListItem, ToughRoomFiltersView>() {
        override fun isForViewType(item: Any): Boolean = item is ListItem.ToughFiltersListItem
        /**
         * The same relay goes into the empty-filters notice, so its clicks arrive alongside those
         * of the room rows.
         */
        override fun createView(parent: ViewGroup): ToughRoomFiltersView = ToughRoomFiltersView.create(parent, uiActions)
    }
}
