/*
 * Renders read-only rows for baggage included in the tariff, within the same item list as the
 * extra baggage. The delegate handles only TariffBaggageItem positions. Its holder picks the icon
 * and price text from the BaggageType and has no buttons or callbacks.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_assisted_tariff_baggage.view.*

import ru.cyvatix.base.R

internal class TariffBaggageAdapterDelegate : AdapterDelegate<List<AssistedBaggageItem>>() {

    /**
     * Matching by subtype keeps tariff rows apart from extra rows in the shared list.
     */
    override fun isForViewType(items: List<AssistedBaggageItem>, position: Int): Boolean {
        return items[position] is AssistedBaggageItem.TariffBaggageItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return HandBaggageViewHolder(layoutInflater.inflate(R.layout.item_assisted_tariff_baggage, parent, false))
    }

    /**
     * The cast relies on isForViewType having matched, and payloads are ignored.
     */
    override fun onBindViewHolder(
        items: List<AssistedBaggageItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as HandBaggageViewHolder).bind(items[position] as AssistedBaggageItem.TariffBaggageItem)
    }

    /**
     * Used for both checked and hand baggage rows.
     */
    class HandBaggageViewHolder(
        override val containerView: View
    ): RecyclerView.ViewHolder(containerView), LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun bind(item: AssistedBaggageItem.TariffBaggageItem) {
            with(containerView) {
                titleView.text = with(AssistedBaggageUtil) { item.buildTitle(resources) }
                // Both when branches here and below are exhaustive over the enum, so a new
                // BaggageType must be handled in each.
                iconView.setImageResource(
                    when (item.type) {
                        BaggageType.BAGGAGE -> R.drawable.ic_assisted_bag
                        BaggageType.HAND_BAGGAGE -> R.drawable.ic_assisted_handbag
                    }
                )
                // Checked baggage reads as included in the tariff and hand baggage as free, since
                // no price is charged for either.
                priceView.text = when (item.type) {
                    BaggageType.BAGGAGE -> resources.getString(R.string.assisted_baggage_included_in_tariff)
                    BaggageType.HAND_BAGGAGE -> resources.getString(R.string.free)
                }
                // The count is already multiplied by passengers in the factory, so 1 piece for 3
                // passengers shows ×3.
                countView.text = "×${item.count}"
            }
        }
    }
}
