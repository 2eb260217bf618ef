/*
 * Draws the title of a filters section as a single all-caps text view built in code; binding only
 * sets its text.
 */
package ru.cyvatix.screen.filters.ui.common

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.filters.ui.FiltersListItem

/**
 * Title row of a filters section.
 */
class FiltersSectionHeaderDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.FilterSectionHeader, FiltersListItem, FiltersSectionHeaderDelegate.ViewHolder>() {

    /**
     * Only FilterSectionHeader items go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.FilterSectionHeader

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        // Converts 16 dp to pixels, e.g. 48 px at a density of 3. The bottom gets only half, so
        // the title sits closer to the rows of its own section than to the rows above it.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The view renders the text in capitals, so the titles in the items can keep normal
            // case.
            isAllCaps = true
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(item: FiltersListItem.FilterSectionHeader, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.title.text = item.title
    }

    /**
     * The text view is the holder's whole item view.
     */
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
