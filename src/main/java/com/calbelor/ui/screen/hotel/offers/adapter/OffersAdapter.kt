/*
 * Renders a mixed offers list through four adapter delegates. Each delegate shares one relay, so
 * clicks leave as OffersUiAction events. setData swaps in a new list and lets DiffUtil send only
 * the changed-row notifications.
 */
package com.calbelor.ui.screen.hotel.offers.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.jakewharton.rxrelay2.PublishRelay

class OffersAdapter(
    val uiActions: PublishRelay<OffersUiAction>
) : ListDelegationAdapter<List<Any>>() {

    init {
        delegatesManager.addDelegate(OffersDelegates.RoomHeaderDelegate(uiActions))
        delegatesManager.addDelegate(OffersDelegates.OfferDelegate(uiActions))
        delegatesManager.addDelegate(OffersDelegates.RoomFooterDelegate(uiActions))
        delegatesManager.addDelegate(OffersDelegates.ToughFiltersDelegate(uiActions))
    }

    override fun getItemCount(): Int {
        // items stays null until the first setData call, so zero rows are reported then.
        return items?.size ?: 0
    }

    fun setData(items: List<ListItem>) {
        val prevItems = this.items ?: emptyList()
        this.items = items
        // Compares the previous list with the new one position by position
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = prevItems.size

            override fun getNewListSize(): Int = items.size

            // Equality decides identity as well as contents, so an item whose data changed counts
            // as removed and reinserted rather than updated in place.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                prevItems[oldItemPosition] == items[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                prevItems[oldItemPosition] == items[newItemPosition]
        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }
}
