/*
 * Adapter delegate for the selectable season rows. It claims Content items, inflates season_item
 * and shows the interval's name from PriceMapSeasonsUtil. Clicks on the clickable frame are
 * reported through the constructor callback as an adapter position, not as the interval.
 */
package ru.cyvatix.ui.dialogs.seasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.repositories.pricemap.PriceMapDateInterval

class SeasonDelegate(
    private val onItemSelected: (Int) -> Unit
) : AdapterDelegate<List<SeasonItem>>() {
    override fun isForViewType(items: List<SeasonItem>, position: Int): Boolean {
        return items[position] is SeasonItem.Content
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.season_item, parent, false)
        return SeasonViewHolder(view, onClick = onItemSelected)
    }

    override fun onBindViewHolder(
        items: List<SeasonItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as SeasonViewHolder).bind((items[position] as SeasonItem.Content).interval)
    }

    class SeasonViewHolder(itemView: View, val onClick: (Int) -> Unit) : RecyclerView.ViewHolder(
        itemView
    ) {
        fun bind(data: PriceMapDateInterval) {
            itemView.findViewById<TextView>(R.id.tv_season_item).text = PriceMapSeasonsUtil.getCustomSeasonName(data)
            // Each bind replaces the listener. It reads adapterPosition when clicked, so it
            // reports the holder's current position rather than the position it was bound at.
            itemView.findViewById<FrameLayout>(R.id.clickable).setOnClickListener {
                onClick.invoke(adapterPosition)
            }
        }
    }
}
