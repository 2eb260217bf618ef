/*
 * Shows a replaceable list of sorting items as full-width radio buttons built in code, one per
 * row. setItems copies the given list and redraws every row, and each bind stores the row's item
 * in its holder and sets the title and checked state from it. The click listener is made once per
 * holder, from the holder and the adapter, and not on every bind.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

/**
 * The sorting types as radio rows; the selected type is checked, and a tap hands the row's item
 * to [itemSelected].
 */
class SortingPickerAdapter(
    val itemSelected: (SortingPickerItem) -> Unit
) : RecyclerView.Adapter<SortingPickerAdapter.ViewHolder>() {

    private val items = mutableListOf<SortingPickerItem>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list show
     * only after the next call. Every row is redrawn because no diff is computed.
     */
    fun setItems(items: List<SortingPickerItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 16 dp converted to pixels for the screen density and truncated, e.g. 42 px at density
        // 2.625.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val button = RadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return ViewHolder(button).also { holder ->
            button.setOnClickListener(SortingPickerAdapterViewHolderClickListener(holder, this))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val button: RadioButton) : RecyclerView.ViewHolder(button) {

        /**
         * Null until the first bind and set only by bind, so it holds the item last bound to this
         * row.
         */
        var item: SortingPickerItem? = null
            private set

        fun bind(item: SortingPickerItem) {
            this.item = item
            button.setText(item.titleResId)
            button.isChecked = item.isSelected
        }
    }
}
