/*
 * Shows hotel rows through one delegate and tracks a single selected hotel by id. The delegate
 * pushes actions onto a shared relay. Click-driven selection changes only happen while someone
 * subscribes to observeUiActions, because the update runs in doOnNext. bindTo swaps the whole list
 * and diffs it against the old one.
 */
package com.calbelor.ui.view.hotel

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

open class SimpleHotelListAdapter : ListDelegationAdapter<List<Any>>() {

    /**
     * Passed to the delegate when it is created; observeUiActions exposes every action pushed into
     * it.
     */
    protected open val uiActions: PublishRelay<Any> = PublishRelay.create<Any>()
    /**
     * Owns selectedHotelId, which all the selection methods here read and write.
     */
    private val hotelListItemDelegate = createHotelItemDelegate()

    init {
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(hotelListItemDelegate as AdapterDelegate<List<Any>>)
        // Stable ids come from getItemId, so every item must be a HotelListItemViewModel or
        // getItemId throws.
        setHasStableIds(true)
        items = emptyList()
    }

    open fun createHotelItemDelegate(): HotelListItemDelegate = HotelListItemDelegate(uiActions)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // The Int hotel id is widened to Long, e.g. 42 becomes 42L.
        return when (val item = items[position]) {
            is HotelListItemViewModel -> item.hotel.hotel.id.toLong()
            else -> throw IllegalArgumentException("Unsupported model type: ${item.javaClass.simpleName}")
        }
    }

    fun getSelectedHotelId(): Int? {
        return hotelListItemDelegate.selectedHotelId
    }

    fun observeUiActions(): Observable<Any> {
        return uiActions.doOnNext { action ->
            when {
                action is HotelListItemViewAction.Clicked -> {
                    val hotelId = action.model.hotel.hotel.id
                    val prevPosition = indexOf(hotelId)
                    // Ignores clicks on hotels no longer in items. Otherwise the previously
                    // selected row is redrawn first so it drops its highlight, then the clicked
                    // row.
                    if (prevPosition != null) {
                        hotelListItemDelegate.selectedHotelId?.let { prevId ->
                            indexOf(prevId)?.let(::notifyItemChanged)
                        }
                        hotelListItemDelegate.selectedHotelId = hotelId
                        notifyItemChanged(prevPosition)
                    }
                }
            }
        }
    }

    private fun indexOf(hotelId: Int): Int? {
        // Linear scan that maps the -1 "not found" result to null.
        return items
            .indexOfFirst {
                (it as? HotelListItemViewModel)?.hotel?.hotel?.id == hotelId
            }.takeIf { it != -1 }
    }

    fun bindTo(data: List<HotelListItemViewModel>) {
        val oldItems = items
        items = data
        val newItems = items
        // Both callbacks use full equality, so a row whose fields changed counts as a removal plus
        // an insertion, not an in-place change.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]
        })
        diffResult.dispatchUpdatesTo(this@SimpleHotelListAdapter)
    }

    fun selectHotel(model: HotelListItemViewModel) {
        val hotelId = model.hotel.hotel.id
        // Only the newly selected row is notified; an id absent from items leaves the selection
        // untouched.
        indexOf(hotelId)?.let { position ->
            hotelListItemDelegate.selectedHotelId = hotelId
            notifyItemChanged(position)
        }
    }

    fun clearSelection() {
        // No row is notified, so visible rows keep their drawn state until they are rebound.
        hotelListItemDelegate.selectedHotelId = null
    }
}
