/*
 * Forwards a click on a sorting picker row to the adapter's itemSelected function with that row's
 * item; a row without an item is ignored.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener

class SortingPickerAdapterViewHolderClickListener(
    private val holder: SortingPickerAdapter.ViewHolder,
    private val adapter: SortingPickerAdapter
) : MonkeySafeClickListener() {

    override fun onSafeClick(view: View) {
        holder.item?.let(adapter.itemSelected)
    }
}
