/*
 * Shows locales as rows of capitalised country names and reports the tapped row's locale to the
 * constructor callback. Setting items redraws the whole list. Each holder sets its click listener
 * once, when it is created. At tap time it reads the locale at its current position, so a recycled
 * holder reports the item it is showing now.
 */
package ru.cyvatix.screen.regionselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R

class RegionsAdapter(
    private val onLocaleSelected: (Locale) -> Unit
) : RecyclerView.Adapter<RegionsAdapter.ViewHolder>() {

    var items: List<Locale> = emptyList()
        set(value) {
            field = value
            // Every assignment refreshes all rows, because no diff is computed between the old and
            // new lists.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    val position = adapterPosition
                    // NO_POSITION means the holder is no longer bound to an item, so the tap is
                    // ignored.
                    if (position == RecyclerView.NO_POSITION) return
                    onLocaleSelected(items[position])
                }
            })
        }

        fun bind(locale: Locale) {
            containerView.findViewById<TextView>(R.id.tvRegionName).text = locale.displayCountry.capitalize()
        }
    }
}
