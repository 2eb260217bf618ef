/*
 * Adapter delegate for the single filters row that opens the airlines picker. Each holder wraps a
 * FiltersNavigationRow, gives itself to one AirlinesFilterClickListener at creation and stores the
 * bound item on each bind. Through the holder, that item, the delegate and the delegate's callback
 * can be reached.
 */
package ru.cyvatix.screen.filters.ui.airlines

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.FiltersNavigationRow

/**
 * Row that opens the airlines picker.
 */
class AirlinesFilterDelegate(val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.AirlineFiltersGroupItem, FiltersListItem, AirlinesFilterDelegate.ViewHolder>() {

    /**
     * Chosen purely by item type, so each AirlineFiltersGroupItem becomes such a row.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.AirlineFiltersGroupItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(FiltersNavigationRow(parent.context), this)

    override fun onBindViewHolder(item: FiltersListItem.AirlineFiltersGroupItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder internal constructor(private val row: FiltersNavigationRow, val delegate: AirlinesFilterDelegate) : RecyclerView.ViewHolder(row) {

        /**
         * Null before the first bind.
         */
        var item: FiltersListItem.AirlineFiltersGroupItem? = null
            private set

        init {
            // Attached once per holder, because holders are reused across binds.
            row.setOnClickListener(AirlinesFilterClickListener(this))
        }

        fun bind(item: FiltersListItem.AirlineFiltersGroupItem) {
            this.item = item
            // The title is the same fixed string on every bind.
            row.titleView.text = row.resources.getString(R.string.filters_title_section_airlines)
        }
    }

    interface Callback {
        fun airlinesFiltersClicked()
    }
}
