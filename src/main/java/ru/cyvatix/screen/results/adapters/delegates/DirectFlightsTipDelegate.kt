/*
 * Shows a tip row about direct flights, with a button and a ticket count. The delegate claims
 * DirectFlightsTipViewModel items. Its inner ViewHolder reads the delegate's listener directly, so
 * the click handler and the fixed tip text are set once in init, and bind only updates the count.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_direct_flights_tip.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsTipViewModel

class DirectFlightsTipDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<DirectFlightsTipViewModel, ResultItem, DirectFlightsTipDelegate.ViewHolder>() {

    interface Listener {
        fun onDirectFlightsTipClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_result_direct_flights_tip, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is DirectFlightsTipViewModel
    }

    override fun onBindViewHolder(
        item: DirectFlightsTipViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * Declared inner so the holder can reach the delegate's listener without taking it as a
     * parameter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View = itemView

        /**
         * The click wiring and the label do not depend on the model, so they are done once per
         * holder instead of on every bind.
         */
        init {
            containerView.btnTip.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    listener.onDirectFlightsTipClick()
                }
            })
            containerView.tvTipText.text = itemView.resources.getString(R.string.results_label_direct_flights_tip)
        }

        fun bind(viewModel: DirectFlightsTipViewModel) {
            // The count is shown with plain toString, so 12 becomes "12", with no locale
            // formatting or plural form.
            containerView.ticketsCount.text = viewModel.ticketsCount.toString()
        }
    }
}
