/*
 * Shows a warning that a stopover needs a visa and names the countries involved, with a button
 * whose click is reported to the Listener passed into the delegate. The delegate matches
 * TicketDetailsVisaWarningItem and inflates the hint view. bind builds the sentence: countryNameOf
 * turns each code into a name, and countriesText joins the names into one list that is inserted
 * into the hint string.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_urgent_hints.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsVisaWarningItem
import java.util.Locale

class TicketDetailsVisaWarningDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<TicketDetailsVisaWarningItem, TicketDetailsItem, TicketDetailsVisaWarningDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_urgent_hints, parent, false)
        )

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsVisaWarningItem

    override fun onBindViewHolder(
        item: TicketDetailsVisaWarningItem,
        holder: TicketDetailsVisaWarningDelegate.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * The click handler is attached once per holder, not in bind, so rebinding never stacks
         * handlers. It carries no item data, only the click itself.
         */
        init {
            btnMore.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onVisaStopoverShowMoreClicked()
                }
            })
        }

        fun bind(item: TicketDetailsVisaWarningItem) {
            tvHint.text = itemView.getString(R.string.ticket_details_visa_required_stopover_hint, countriesText(item))
        }

        /**
         * Joins the names as a readable list. Each name before the last two gets the comma
         * resource and a space, the second-to-last gets the and-word between spaces, and the last
         * gets nothing. With three codes, index 0 < 1 adds the comma and index 1 == 1 adds the
         * and-word, giving "A, B and C". One country gives just its name, since size - 2 is -1. An
         * empty list gives an empty string.
         */
        fun countriesText(item: TicketDetailsVisaWarningItem): String {
            val countries = item.countyCodes.map { code -> countryNameOf(code) }
            val comma = itemView.resources.getString(R.string.symbol_comma)
            val and = itemView.resources.getString(R.string.visa_stop_filter_and)
            return with(StringBuilder()) {
                countries.forEachIndexed { index, countryName ->
                    append(countryName)
                    if (index < countries.size - 2)
                        append("$comma ")
                    else if (index == countries.size - 2)
                        append(" $and ")
                }
                toString()
            }
        }

        /**
         * Four codes map to the app's own strings. Any other code is shown with Locale's display
         * name for that country, in the device's default language. The code is upper-cased first,
         * so lower-case input still matches.
         */
        fun countryNameOf(countryCode: String): String {
            return when (countryCode.uppercase(Locale.getDefault())) {
                "GB" -> itemView.getString(R.string.visa_stop_filter_country_gb)
                "US" -> itemView.getString(R.string.visa_stop_filter_country_us)
                "CA" -> itemView.getString(R.string.visa_stop_filter_country_ca)
                "AU" -> itemView.getString(R.string.visa_stop_filter_country_au)
                else -> Locale("", countryCode.uppercase(Locale.getDefault())).displayCountry
            }
        }
    }

    interface Listener {
        fun onVisaStopoverShowMoreClicked()
    }
}
