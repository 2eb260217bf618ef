/*
 * Shows the price row of the ticket details list: total price, a passenger-count label and an
 * agency button that reports taps through Listener.onPriceClicked. The ViewHolder sets the click
 * listener once when it is created. Each bind then rewrites the texts and sets whether the button
 * is enabled and the expand icon is visible from the item's flags. The button is enabled, and the
 * icon shown, only when the item has more than one offer and its price is current.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsPriceInfoItem
import ru.cyvatix.utils.PriceUtil

class TicketDetailsPriceInfoDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketDetailsPriceInfoItem, TicketDetailsItem, TicketDetailsPriceInfoDelegate.ViewHolder>() {

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int,
    ): Boolean {
        return item is TicketDetailsPriceInfoItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ticket_details_experimental_price_state_c, parent, false)
        )
    }

    override fun onBindViewHolder(
        item: TicketDetailsPriceInfoItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val resources: Resources = itemView.resources

        init {
            // The click handler is set once per holder, not per bind. Whether a tap has any effect
            // is decided in bind through isEnabled.
            containerView.findViewById<LinearLayout>(R.id.agencyButton).setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onPriceClicked()
                    }
                }
            )
        }

        fun bind(item: TicketDetailsPriceInfoItem) {
            // The second argument is a fixed 1 here, while the old delegate passes
            // item.passengersCount in the same place.
            containerView.findViewById<TextView>(R.id.priceTextView).text =
                PriceUtil.formatPriceWithCurrency(item.price, 1, resources.getString(R.string.symbol_dash))

            // The count is passed twice: once to pick the plural form, and once as the format
            // argument placed in the text.
            containerView.findViewById<TextView>(R.id.passengersView).text = resources.getQuantityString(
                R.plurals.ticket_details_price_label,
                item.passengersCount,
                item.passengersCount
            )

            // For example, isSingleOffer = false with isActual = true enables the button. A single
            // offer or an outdated price disables it, so the tap never reaches onPriceClicked.
            containerView.findViewById<LinearLayout>(R.id.agencyButton).isEnabled =
                item.isSingleOffer.not() && item.isActual

            // Order matters: a ticket that has disappeared from results shows that message even if
            // its price is also outdated. Only the agency label is capitalized.
            containerView.findViewById<TextView>(R.id.agencyTextView).text = when {
                item.disappearedFromResults -> resources.getString(R.string.favorites_label_ticket_disappear)
                item.isActual.not() -> resources.getString(R.string.favorites_label_price_outdated)
                else -> resources.getString(R.string.settings_price_display_at_agency, item.agency).capitalize()
            }

            // This uses the same condition as isEnabled above, so the expand arrow appears only
            // when the button can be tapped.
            containerView.findViewById<ImageView>(R.id.expandButton).isVisible = item.isSingleOffer.not() && item.isActual
        }
    }

    interface Listener {
        fun onPriceClicked()
    }
}
