/*
 * Draws an explanatory note of the filters list as a vertical pair of text views built in code, a
 * larger title above the body. The holder keeps both text views, so binding only sets their texts
 * and needs no view lookups.
 */
package ru.cyvatix.screen.filters.ui.common

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.filters.ui.FiltersListItem

/**
 * An explanatory note in the filters list: a title and its text.
 */
class FiltersNoteDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.FilterNote, FiltersListItem, FiltersNoteDelegate.ViewHolder>() {

    /**
     * Only FilterNote items go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.FilterNote

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        // Converts 16 dp to pixels for the device density, e.g. 32 px at a density of 2; top and
        // bottom get half of that.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val body = TextView(context)
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(title)
            addView(body)
        }
        return ViewHolder(container, title, body)
    }

    /**
     * A holder can be reused for any note, so both texts are set on every bind.
     */
    override fun onBindViewHolder(item: FiltersListItem.FilterNote, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.title.text = item.title
        viewHolder.body.text = item.body
    }

    /**
     * The container is passed only to the base class; title and body are kept for binding.
     */
    class ViewHolder(container: LinearLayout, val title: TextView, val body: TextView) : RecyclerView.ViewHolder(container)
}
