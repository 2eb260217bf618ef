/*
 * Renders selectable extra-baggage rows in a delegate-based RecyclerView list of baggage items.
 * The delegate claims only ExtraBaggageItem positions. It inflates the row layout and binds each
 * item into a holder that shows title, price, count and button states. Add and remove taps leave
 * the item unchanged and report its weight and price to the Listener. The shown count changes only
 * when the list is rebound with new items.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_assisted_extra_baggage.view.*

import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil

class ExtraBaggageAdapterDelegate(
    private val listener: Listener,
) : AdapterDelegate<List<AssistedBaggageItem>>() {

    /**
     * Matching by item subtype lets this delegate share one list with the tariff delegate.
     */
    override fun isForViewType(items: List<AssistedBaggageItem>, position: Int): Boolean {
        return items[position] is AssistedBaggageItem.ExtraBaggageItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return BaggageViewHolder(
            containerView = layoutInflater.inflate(R.layout.item_assisted_extra_baggage, parent, false),
            listener = listener
        )
    }

    /**
     * Payloads are ignored, so each bind redraws the whole row, and the casts rely on
     * isForViewType having matched this position.
     */
    override fun onBindViewHolder(
        items: List<AssistedBaggageItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as BaggageViewHolder).bind(items[position] as AssistedBaggageItem.ExtraBaggageItem)
    }

    class BaggageViewHolder(
        override val containerView: View,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun bind(item: AssistedBaggageItem.ExtraBaggageItem) {
            // The icon looks active only once at least one piece of this weight and price is
            // picked.
            containerView.iconView.isEnabled = item.count > 0
            containerView.titleView.text = with(AssistedBaggageUtil) { item.buildTitle(containerView.resources) }
            containerView.priceView.text = "+${PriceUtil.formatPriceInCurrency(item.price, item.currency)}"
            containerView.countView.text = item.count.toString()

            // Adding stops at maxCount, for example 4 for two offers at this price and two
            // passengers.
            containerView.addButton.isEnabled = item.count < item.maxCount
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows. Weight and price are both sent because one weight can have several prices.
            containerView.addButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onAddBaggage(item.weight, item.price)
                }
            })
            // Removing is disabled at zero, so this row never asks to go below none.
            containerView.removeButton.isEnabled = item.count > 0
            containerView.removeButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onRemoveBaggage(item.weight, item.price)
                }
            })
        }
    }

    /**
     * Callbacks carry weight and price, the pair that tells one extra item from another.
     */
    interface Listener {
        fun onAddBaggage(weight: String, price: Double)
        fun onRemoveBaggage(weight: String, price: Double)
    }
}
