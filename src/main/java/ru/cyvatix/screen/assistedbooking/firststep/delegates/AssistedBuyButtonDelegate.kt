/*
 * Draws the buy button that ends the first-step list. isForViewType picks out
 * AssistedBuyButtonViewModel markers, and onCreateViewHolder inflates the button layout. The
 * holder wires the button inside that layout to the listener once, when the holder is created.
 * Binding does nothing, so any holder can show any marker.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBuyButtonViewModel

class AssistedBuyButtonDelegate(private val listener: AssistedBuyButtonListener) :
    AbsListItemAdapterDelegate<AssistedBuyButtonViewModel, AssistedBookingFirstStepItem, AssistedBuyButtonDelegate.ViewHolder>() {

    /**
     * Every holder gets the delegate's single listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_buy_button, parent, false),
            listener
        )

    /**
     * The type of the item alone decides; the position and the rest of the list play no part.
     */
    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedBuyButtonViewModel

    /**
     * Nothing to bind: the button carries no data.
     */
    override fun onBindViewHolder(
        item: AssistedBuyButtonViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    class ViewHolder(
        override val containerView: View,
        listener: AssistedBuyButtonListener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // Only the btnAssistedBuy view inside the row reacts to taps. This differs from the
            // special-abilities row, where the whole row is clickable.
            containerView.findViewById<View>(R.id.btnAssistedBuy).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onBuyButtonClicked()
                }
            })
        }
    }

    /**
     * The callback carries no arguments because the marker holds no data.
     */
    interface AssistedBuyButtonListener {
        fun onBuyButtonClicked()
    }
}
