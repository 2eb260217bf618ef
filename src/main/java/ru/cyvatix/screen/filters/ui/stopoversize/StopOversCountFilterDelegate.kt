/*
 * Shows the stop-overs count filter as one row of a RecyclerView list built from adapter
 * delegates. Each new row gets its own view and a presenter tied to that view. Binding hands the
 * list item to the presenter. Recycling disposes the presenter's subscription, so a reused row no
 * longer reacts to its old filter.
 */
package ru.cyvatix.screen.filters.ui.stopoversize

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.filters.ui.FiltersListItem

class StopOversCountFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.StopOversCountFilterItem,
        FiltersListItem, StopOversCountFilterDelegate.ViewHolder>() {

    override fun isForViewType(
            item: FiltersListItem,
            items: List<FiltersListItem>,
            position: Int
    ): Boolean = item is FiltersListItem.StopOversCountFilterItem

    override fun onBindViewHolder(
            item: FiltersListItem.StopOversCountFilterItem,
            viewHolder: ViewHolder,
            payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = StopOversCountFilterView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // One presenter is created per holder and kept for every later bind, because setData
        // replaces the presenter's subscription each time.
        return ViewHolder(view, StopOversCountFilterPresenter(view))
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(view: View, private val presenter: StopOversCountFilterPresenter) : RecyclerView.ViewHolder(view) {

        fun bind(item: FiltersListItem.StopOversCountFilterItem) {
            presenter.setData(item)
        }

        fun dispose() {
            presenter.dispose()
        }
    }
}
