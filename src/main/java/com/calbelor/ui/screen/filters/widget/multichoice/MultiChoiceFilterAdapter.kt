/*
 * Shows a list of MultiChoiceFilterModel.BaseItem rows using two view types. Item entries become
 * MultiChoiceItemView rows wired to the shared itemClicks relay, and every other BaseItem becomes
 * an inflated group layout that is never bound. setItems replaces the whole list and redraws it.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of a multi-choice picker: checkable items, and dividers for the groups. Item taps go to
 * itemClicks.
 */
class MultiChoiceFilterAdapter(
    private val itemClicks: PublishRelay<MultiChoiceItemView.OnItemClick>
) : RecyclerView.Adapter<MultiChoiceFilterAdapter.ViewHolder>() {

    private var items: List<MultiChoiceFilterModel.BaseItem> = emptyList()

    fun setItems(items: List<MultiChoiceFilterModel.BaseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not an Item, whatever its subtype, maps to TYPE_GROUP.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is MultiChoiceFilterModel.Item) TYPE_ITEM else TYPE_GROUP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            if (viewType == TYPE_ITEM) {
                // Every item row gets the same relay, so taps from all rows merge into one stream.
                MultiChoiceItemView.create(parent, itemClicks)
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.hl_view_multi_choice_group, parent, false)
            }
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Group rows get no binding; their layout is static.
        if (item is MultiChoiceFilterModel.Item) {
            (holder.itemView as MultiChoiceItemView).bindTo(item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_GROUP = 1
    }
}
