/*
 * Lists the dev autofill entries, showing each entry's name in a platform one-line row and passing
 * the tapped entry to the listener. The list is fixed at construction.
 */
package ru.cyvatix.screen.dev_settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.api.autofill.AutofillData

/** The dev autofill list: one row per gate, by name; a tap hands the gate to [listener]. */
class AutofillAdapter(
    private val items: List<AutofillData>,
    private val listener: AutofillClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AutofillClickListener {
        fun onAutofillSelect(data: AutofillData)
    }

    /**
     * An anonymous holder is enough because the row is a single TextView, reached through itemView
     * in the bind step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder.itemView as TextView).text = data.name
        // The listener is replaced on every bind, so a recycled row reports the entry it now
        // shows, not the one it showed first.
        holder.itemView.setOnClickListener { listener.onAutofillSelect(data) }
    }

    override fun getItemCount(): Int = items.size
}
