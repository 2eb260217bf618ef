/*
 * Puts the departure time filter of a flight into the filters list as a DepartureTimeFilterView
 * built in code. Each view gets the delegate's listener once, when it is created. Binding passes
 * the item to the view, and recycling calls the view's dispose.
 */
package ru.cyvatix.screen.filters.ui.departuretime

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.screen.filters.ui.FiltersListItem

/**
 * The departure time filter row of a flight; its "morning / day / evening" presets report to
 * [listener].
 */
class DepartureTimeFilterDelegate(private val listener: DepartureTimeFilterView.Listener) :
    AbsListItemAdapterDelegate<FiltersListItem.DepartureTimeFilterItem, FiltersListItem, DepartureTimeFilterDelegate.ViewHolder>() {

    /**
     * Only DepartureTimeFilterItem rows go to this delegate.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.DepartureTimeFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(DepartureTimeFilterView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // The qualified this takes the delegate's listener, not the view's own property that is
        // being set inside apply.
        listener = this@DepartureTimeFilterDelegate.listener
    })

    override fun onBindViewHolder(item: FiltersListItem.DepartureTimeFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.view.setData(item)
    }

    /**
     * Recycling calls dispose on the view; the safe cast skips holders that belong to other
     * delegates.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: DepartureTimeFilterView) : RecyclerView.ViewHolder(view)
}
