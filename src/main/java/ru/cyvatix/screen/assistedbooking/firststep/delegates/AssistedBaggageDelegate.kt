/*
 * Renders baggage items of the first booking step in a RecyclerView through the AdapterDelegates
 * library. The delegate claims each AssistedBaggageViewModel item and inflates
 * view_assisted_baggage for it. On each bind, the holder passes the model to the inner
 * AssistedBaggageView together with two callbacks. Those callbacks forward a weight and price to
 * the shared Listener as add or remove events. No state is kept beyond the listener handed to
 * every holder.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageView
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageViewModel

class AssistedBaggageDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<AssistedBaggageViewModel, AssistedBookingFirstStepItem, AssistedBaggageDelegate.ViewHolder>() {

    interface Listener {
        fun onAddBaggage(weight: String, price: Double)
        fun onRemoveBaggage(weight: String, price: Double)
    }

    /**
     * The row is inflated without attaching it to the parent, since RecyclerView attaches it
     * itself; with true, inflate would return the parent instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_assisted_baggage, parent, false)
        return ViewHolder(view, listener)
    }

    /**
     * Only the item's type decides this; the position and the other items are ignored.
     */
    override fun isForViewType(item: AssistedBookingFirstStepItem, items: MutableList<AssistedBookingFirstStepItem>, position: Int): Boolean {
        return item is AssistedBaggageViewModel
    }

    override fun onBindViewHolder(item: AssistedBaggageViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(viewModel: AssistedBaggageViewModel) {
            // The inner view is looked up again on every bind rather than being cached in the
            // holder.
            val baggageView = containerView.findViewById<AssistedBaggageView>(R.id.baggageView)
            baggageView.bind(
                viewModel,
                { weight, price -> listener.onAddBaggage(weight, price) },
                { weight, price -> listener.onRemoveBaggage(weight, price) }
            )
        }
    }
}
