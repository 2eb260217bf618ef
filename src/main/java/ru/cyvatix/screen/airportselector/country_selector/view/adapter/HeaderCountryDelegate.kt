/*
 * Draws the country selector's title rows as TextViews built in code. Any other CountryItem is
 * left to the other delegates.
 */
package ru.cyvatix.screen.airportselector.country_selector.view.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem
import ru.cyvatix.screen.airportselector.country_selector.model.HeaderCountryItem

/**
 * Renders the title rows (HeaderCountryItem) of the country selector list.
 */
class HeaderCountryDelegate :
    AbsListItemAdapterDelegate<HeaderCountryItem, CountryItem, HeaderCountryDelegate.ViewHolder>() {

    /**
     * The base class casts the item to HeaderCountryItem only after this check passes.
     */
    override fun isForViewType(item: CountryItem, items: MutableList<CountryItem>, position: Int): Boolean =
        item is HeaderCountryItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // 16dp in px is used at start, top and end, and half of it at the bottom, with 14sp text.
        // This matches the airport picker's section titles.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val title = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        return ViewHolder(title)
    }

    override fun onBindViewHolder(item: HeaderCountryItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // Only the text changes per bind. Size and padding are fixed when the view is created.
        viewHolder.title.text = item.title
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
