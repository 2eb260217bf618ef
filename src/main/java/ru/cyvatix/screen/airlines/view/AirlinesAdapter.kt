/*
 * Shows airline entries as single-text rows, sends a tapped row's entry to the constructor
 * callback, and gives the fast scroller each row's first letter. Assigning airlines redraws every
 * row, and click handling reads the holder's current position in that same list when the tap
 * happens.
 */
package ru.cyvatix.screen.airlines.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.airlines.model.AirlineViewModel
import ru.cyvatix.ui.views.FastScroller

class AirlinesAdapter(private val listener: (AirlineViewModel) -> Unit) :
        RecyclerView.Adapter<AirlinesAdapter.AirlineViewHolder>(), FastScroller.BubbleTextGetter {

    var airlines: List<AirlineViewModel> = emptyList()
        set(value) {
            field = value
            // No diffing is done, so each assignment rebinds all visible rows.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineViewHolder {
        // The layout root must be a TextView or this cast throws; RecyclerView attaches the row
        // itself, hence false.
        val viewAirline: TextView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_airline, parent, false) as TextView
        return AirlineViewHolder(viewAirline)
    }

    override fun onBindViewHolder(holder: AirlineViewHolder, position: Int) {
        holder.bind(airlines[position])
    }

    override fun getItemCount() = airlines.size

    /**
     * Uppercases the name, then takes its first character, so "zeta" gives "Z".
     */
    override fun getTextToShowInBubble(position: Int): String = airlines[position].name.toUpperCase()[0].toString()

    inner class AirlineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Read at tap time, not bind time, so the row maps to the list as it is now.
                    val position = adapterPosition
                    // NO_POSITION means the holder is no longer tied to a row, so the tap is
                    // ignored.
                    if (position != RecyclerView.NO_POSITION) listener(airlines[position])
                }
            })
        }

        fun bind(airlineInfo: AirlineViewModel) {
            (itemView as TextView).text = airlineInfo.name
        }
    }
}
