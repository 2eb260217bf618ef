/*
 * Puts the arrival time filter into the filters list as an ArrivalTimeFilterView built in code.
 * Binding hands the item to the view, which subscribes to its filter, and recycling calls the
 * view's dispose.
 */
package ru.cyvatix.screen.filters.ui.arrivaltime

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.filters.ui.FiltersListItem

/**
 * The arrival time filter row.
 */
class ArrivalTimeFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.ArrivalTimeFilterItem, FiltersListItem, ArrivalTimeFilterDelegate.ViewHolder>() {

    /**
     * Only ArrivalTimeFilterItem rows go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.ArrivalTimeFilterItem

    /**
     * The view is created in code, so its layout params are set here: full list width, height from
     * its content.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(ArrivalTimeFilterView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(item: FiltersListItem.ArrivalTimeFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.view.setData(item)
    }

    /**
     * A recycled row stops following its filter.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast leaves holders of other delegates untouched.
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.view?.dispose()
    }

    /**
     * Exposes the view, so binding and recycling can call setData and dispose on it directly.
     */
    class ViewHolder(val view: ArrivalTimeFilterView) : RecyclerView.ViewHolder(view)
}
