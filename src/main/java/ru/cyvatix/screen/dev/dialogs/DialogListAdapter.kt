/*
 * Shows a list of strings as simple single-text rows and reports taps by row position. The caller
 * supplies the items and the listener. The adapter passes the listener into each holder it
 * creates. Each holder attaches its click handler once when it is constructed.
 */
package ru.cyvatix.screen.dev.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DialogListAdapter(
    val items: List<String>,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<DialogListAdapter.DialogsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DialogsHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false),
            itemClickListener
        )

    override fun getItemCount() = items.size

    /**
     * Binding only replaces the text, because the click handler was attached when the holder was
     * created.
     */
    override fun onBindViewHolder(holder: DialogsHolder, position: Int) {
        holder.text.text = items[position]
    }

    inner class DialogsHolder(val view: View, val itemClickListener: ItemClickListener? = null) :
        RecyclerView.ViewHolder(view) {

        val text: TextView = itemView.findViewById(android.R.id.text1)

        init {
            // The handler reads adapterPosition at tap time rather than at bind time, so a reused
            // holder reports the row it currently shows.
            itemView.setOnClickListener { itemClickListener?.onItemClick(adapterPosition) }
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
