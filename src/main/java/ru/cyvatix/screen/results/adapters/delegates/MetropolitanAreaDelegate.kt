/*
 * Renders the metropolitan-area header row in the results list as one delegate of an
 * AdapterDelegates-based adapter. isForViewType claims only MetropolisViewModel items,
 * onCreateViewHolder inflates the row, and onBindViewHolder hands the typed item to the holder,
 * which pushes it into ResultsItemMetropolitanAreaView. A tap shows the row's progress indicator
 * and posts a MetropolyHeaderClickedEvent on the shared bus, leaving the reaction to whatever
 * subscribes there.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.MetropolyHeaderClickedEvent
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.ui.views.ResultsItemMetropolitanAreaView

class MetropolitanAreaDelegate :
    AbsListItemAdapterDelegate<ResultItem.MetropolisViewModel, ResultItem, MetropolitanAreaDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = R.layout.item_result_metropoly
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView in charge of attaching the row.
        return ViewHolder(inflater.inflate(layout, parent, false))
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is ResultItem.MetropolisViewModel
    }

    override fun onBindViewHolder(vm: ResultItem.MetropolisViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(vm)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The listener is set once per holder, not on each bind. The event carries no item data,
         * so it stays correct after the holder is rebound to another item.
         */
        init {
            itemView.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        (itemView as ResultsItemMetropolitanAreaView).showProgress()
                        BusProvider.getInstance().post(MetropolyHeaderClickedEvent())
                    }
                }
            )
        }

        /**
         * itemView must be a ResultsItemMetropolitanAreaView, meaning the root of
         * item_result_metropoly, or this cast throws.
         */
        fun bind(viewModel: ResultItem.MetropolisViewModel) {
            (itemView as ResultsItemMetropolitanAreaView).setData(viewModel)
        }
    }
}
