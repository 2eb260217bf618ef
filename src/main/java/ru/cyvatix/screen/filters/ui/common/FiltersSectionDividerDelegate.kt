/*
 * Draws the line between filter sections: a colored view of thin_divider height inside a
 * full-width frame, with 8 dp of space above and below. The row carries no data, so all its work
 * happens when the holder is created and binding does nothing.
 */
package ru.cyvatix.screen.filters.ui.common

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem

/**
 * Thin line between two filters sections.
 */
class FiltersSectionDividerDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.FiltersSectionDivider, FiltersListItem, FiltersSectionDividerViewHolder>() {

    /**
     * Only FiltersSectionDivider items go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.FiltersSectionDivider

    override fun onCreateViewHolder(parent: ViewGroup): FiltersSectionDividerViewHolder {
        val context = parent.context
        // Converts 8 dp to pixels, e.g. 24 px at a density of 3, used as the space above and below
        // the line.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
        val line = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.select_airport_item_divider))
        }
        val container = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(0, margin, 0, margin)
            // The line spans the frame's width; its height comes from the thin_divider dimension
            // and not from any content.
            addView(line, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.thin_divider)))
        }
        // Both the line and its container go to the holder.
        return FiltersSectionDividerViewHolder(line, container)
    }

    /**
     * Nothing to bind, since every divider looks the same.
     */
    override fun onBindViewHolder(item: FiltersListItem.FiltersSectionDivider, viewHolder: FiltersSectionDividerViewHolder, payloads: MutableList<Any>) = Unit
}
