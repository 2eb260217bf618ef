/*
 * Adapter delegate that renders the group header rows of the seasons list. It claims only Title
 * items, inflates the separator layout and shows the group number as the name returned by
 * PriceMapSeasonsUtil.getCustomGroupName.
 */
package ru.cyvatix.ui.dialogs.seasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.cyvatix.base.R

class GroupHeaderDelegate : AdapterDelegate<List<SeasonItem>>() {
    override fun isForViewType(items: List<SeasonItem>, position: Int): Boolean {
        return items[position] is SeasonItem.Title
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.season_item_separator, parent, false)
        return TitleViewHolder(view)
    }

    override fun onBindViewHolder(
        items: List<SeasonItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TitleViewHolder).bind((items[position] as SeasonItem.Title).group)
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(group: Int) {
            // The view is looked up again on every bind, since the holder caches nothing.
            itemView.findViewById<TextView>(R.id.tvSeasonHeader).text =
                PriceMapSeasonsUtil.getCustomGroupName(itemView.context, group)
        }
    }
}
