/*
 * Shows a tip row for SightseeingTicketsTipViewModel items that displays a ticket count and
 * forwards taps to the Listener passed into the constructor. The row reuses the direct-flights tip
 * layout and overrides its tip text once per holder in init. Binding only rewrites the
 * ticketsCount text, so the click wiring set up in init serves every item the holder later shows.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem

class SightseeingTicketsTipDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<ResultItem.SightseeingTicketsTipViewModel, ResultItem, SightseeingTicketsTipDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = R.layout.item_result_direct_flights_tip
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is ResultItem.SightseeingTicketsTipViewModel
    }

    override fun onBindViewHolder(
        item: ResultItem.SightseeingTicketsTipViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        holder.bind(item)
    }

    /**
     * This is an inner class so the holder can reach the outer delegate's listener, which means
     * each holder keeps a reference to its delegate.
     */
    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        init {
            val tipLayout = containerView.findViewById<LinearLayout>(R.id.btnTip)
            tipLayout.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onSightseeingTicketsTipClick()
                }
            })

            val tvText = containerView.findViewById<TextView>(R.id.tvTipText)
            // The text is set once here because it does not depend on the bound item, and because
            // the layout is shared with the direct-flights tip.
            tvText.text = itemView.resources.getString(R.string.results_label_sightseeing_tickets_tip)
        }

        fun bind(viewModel: ResultItem.SightseeingTicketsTipViewModel) {
            // The view is looked up on every bind rather than cached. ticketsCount is shown in its
            // plain toString form, so 12 becomes "12".
            val tvTickets = containerView.findViewById<TextView>(R.id.ticketsCount)
            tvTickets.text = viewModel.ticketsCount.toString()
        }
    }

    interface Listener {
        fun onSightseeingTicketsTipClick()
    }
}
