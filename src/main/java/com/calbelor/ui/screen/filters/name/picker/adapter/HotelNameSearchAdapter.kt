/*
 * Shows hotel search results in a RecyclerView as one title row followed by one row per hotel, and
 * reports taps as an Rx stream. bindTo replaces both the title and the list and redraws every row.
 * Adapter position 0 is the title and position n shows items[n - 1]. Each hotel row keeps the item
 * it was last bound to. Its click listener pushes that item into a PublishRelay, which
 * observeClicks exposes.
 */
package com.calbelor.ui.screen.filters.name.picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.name.picker.HotelNamePickerViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The hotels found for the typed name, under one group title; a tap on a hotel emits it.
 */
class HotelNameSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishRelay replays nothing and never ends, so subscribers see only taps made after they
     * subscribe.
     */
    private val clicks = PublishRelay.create<HotelNamePickerViewModel.Search.SearchItem>()
    private var title: String = ""
    private var items: List<HotelNamePickerViewModel.Search.SearchItem> = emptyList()

    fun bindTo(title: String, items: List<HotelNamePickerViewModel.Search.SearchItem>) {
        this.title = title
        this.items = items
        // The whole list is redrawn, because old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun observeClicks(): Observable<HotelNamePickerViewModel.Search.SearchItem> = clicks

    /** The group title comes first, and only when there are hotels. */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    /**
     * With three hotels the count is 4: position 0 is the title and positions 1 to 3 are hotels.
     * An empty list has count 0, so no title is asked for.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TITLE else TYPE_HOTEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TITLE) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.hl_view_dp_list_group_title, parent, false)) {}
        } else {
            HotelViewHolder(inflater.inflate(R.layout.hl_view_dp_list_item, parent, false))
        }
    }

    /**
     * The title branch casts the row's root view to TextView, so the title layout's root has to be
     * a TextView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotelViewHolder) {
            // Shift by one for the title: position 1 shows items[0], position 3 shows items[2].
            holder.bind(items[position - 1])
        } else {
            (holder.itemView as TextView).text = title
        }
    }

    private inner class HotelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private lateinit var item: HotelNamePickerViewModel.Search.SearchItem

        /**
         * The row layout is shared with other lists. Here the hotel icon is shown and the marker
         * and location line are hidden, once per holder.
         */
        init {
            view.findViewById<ImageView>(R.id.ic_hotel).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.ic_marker).visibility = View.GONE
            view.findViewById<TextView>(R.id.destination_location).visibility = View.GONE
            // The listener reads item at tap time, so it sends whatever bind set last. Because
            // item is lateinit, a tap before the first bind would throw.
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    clicks.accept(item)
                }
            })
        }

        fun bind(item: HotelNamePickerViewModel.Search.SearchItem) {
            this.item = item
            itemView.findViewById<TextView>(R.id.destination_name).text = item.name
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_HOTEL = 1
    }
}
