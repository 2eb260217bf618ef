/*
 * Builds each row in code as a plain CheckBox as wide as the list and binds it by position to one
 * TypoModel. A tick is written straight back into that model.
 */
package ru.cyvatix.ui.dialogs.airlines

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.ui.dialogs.airlines.model.TypoModel

/**
 * Check box rows of the mistake report; ticking a row updates its model, which the dialog reads
 * when the report is sent.
 */
class TypoModelAdapter(private val items: List<TypoModel>) : RecyclerView.Adapter<TypoModelAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The old listener is removed before the recycled box is refilled. Otherwise setting
        // isChecked would fire it and write this item's state into the model the holder showed
        // before.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.text
        holder.checkBox.isChecked = item.isChecked
        holder.checkBox.setOnCheckedChangeListener { _, isChecked -> item.isChecked = isChecked }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
