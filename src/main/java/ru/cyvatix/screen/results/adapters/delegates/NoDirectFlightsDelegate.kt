/*
 * Shows a fixed "no direct flights" row for NoDirectFlightsViewModel items. The row binds no data,
 * so the delegate only inflates the layout and binding does nothing.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem

class NoDirectFlightsDelegate :
    AbsListItemAdapterDelegate<ResultItem.NoDirectFlightsViewModel, ResultItem, NoDirectFlightsDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = R.layout.item_result_no_direct_flights
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = inflater.inflate(layout, parent, false)
        return ViewHolder(inflate)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is ResultItem.NoDirectFlightsViewModel
    }

    /**
     * Nothing in the view depends on the item or the payloads, so a recycled holder needs no
     * refresh.
     */
    override fun onBindViewHolder(
        vm: ResultItem.NoDirectFlightsViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // do nothing
    }

    /**
     * A bare holder that looks up no views, because nothing in the row is ever updated.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
