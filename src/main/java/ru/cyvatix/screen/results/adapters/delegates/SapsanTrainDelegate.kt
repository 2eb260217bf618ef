/*
 * Renders a Sapsan train ticket row in the results list for SapsanViewModel items.
 * onCreateViewHolder inflates a SapsanTrainItemView and fills its content_description text once
 * with a string that embeds the app's label, because that text never varies by item. Each bind
 * passes the item to the view's setData. It also installs a click listener that posts a
 * SapsanTrainTicketClickedEvent carrying that item's ticketHash on the shared bus.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.SapsanTrainTicketClickedEvent
import ru.cyvatix.screen.results.view.SapsanTrainItemView
import ru.cyvatix.screen.results.viewmodel.ResultItem

class SapsanTrainDelegate : AbsListItemAdapterDelegate<ResultItem.SapsanViewModel, ResultItem, SapsanTrainDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = R.layout.item_result_sapsan_train
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The cast requires the root of item_result_sapsan_train to be a SapsanTrainItemView, or
        // it throws ClassCastException.
        val view = inflater.inflate(layout, parent, false) as SapsanTrainItemView
        val description = view.findViewById<TextView>(R.id.content_description)
        description.text = view.getString(R.string.sapsan_train_content, view.context.packageManager.getApplicationLabel(view.context.applicationInfo).toString())
        return ViewHolder(view)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is ResultItem.SapsanViewModel
    }

    override fun onBindViewHolder(
        viewModel: ResultItem.SapsanViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bind(viewModel)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(viewModel: ResultItem.SapsanViewModel) = with(itemView as SapsanTrainItemView) {
            setData(viewModel)
            // The listener is replaced on every bind. The captured viewModel, and so the posted
            // ticketHash, therefore always matches the item that a recycled holder currently
            // shows.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    BusProvider.getInstance().post(SapsanTrainTicketClickedEvent(viewModel.ticketHash))
                }
            })
        }
    }
}
