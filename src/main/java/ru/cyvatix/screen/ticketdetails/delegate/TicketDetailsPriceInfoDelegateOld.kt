/*
 * Shows the older price row of the ticket details list, using the ticket_details_price_view layout
 * and its own listener interface. Bind formats the price using the passenger count. It builds an
 * agency line with a suffix that depends on the number of passengers and how the price is counted.
 * It also picks the button text and hides the agency group for single-agency tickets. Taps on the
 * content layout call onPriceClicked, and each bind sets whether that layout is clickable from
 * isActual.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsPriceInfoItemOld
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.extentions.enable

class TicketDetailsPriceInfoDelegateOld(
    val listener: TicketDetailsPriceItemListener
) : AbsListItemAdapterDelegate<TicketDetailsPriceInfoItemOld, TicketDetailsItem, TicketDetailsPriceInfoDelegateOld.ViewHolder>() {

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int
    ): Boolean {
        return item is TicketDetailsPriceInfoItemOld
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ticket_details_price_view, parent, false)
        )
    }

    override fun onBindViewHolder(
        item: TicketDetailsPriceInfoItemOld,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        /**
         * containerView is simply itemView, so the two are used interchangeably in bind.
         */
        override val containerView: View = itemView
        private val resources = itemView.resources

        /**
         * The handler is attached once, on the content layout rather than on the whole row; bind
         * only switches its clickability.
         */
        init {
            itemView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onPriceClicked()
                    }
                }
            )
        }

        fun bind(item: TicketDetailsPriceInfoItemOld) {
            containerView.findViewById<TextView>(R.id.tvPrice).text = PriceUtil.formatPriceWithCurrency(
                item.price,
                item.passengersCount,
                resources.getString(R.string.symbol_dash)
            )

            // The disappeared message takes precedence over the outdated message. Only a current
            // ticket shows the agency line.
            containerView.findViewById<TextView>(R.id.tvAgency).text = when {
                item.disappearedFromResults -> resources.getString(R.string.favorites_label_ticket_disappear)
                item.isActual.not() -> resources.getString(R.string.favorites_label_price_outdated)
                else -> (
                    resources.getString(R.string.settings_price_display_at_agency, item.agency).toString() +
                        when {
                            // Suffix choice: 1 passenger adds nothing. For 3 passengers,
                            // totalPricePerPassenger = true appends " " plus the per-passenger
                            // label, and false appends " " plus the all-passengers label.
                            item.passengersCount == 1 -> ""
                            item.totalPricePerPassenger -> " " + resources.getString(R.string.settings_price_display_per_passenger)
                            else -> {
                                " " + resources.getString(R.string.settings_price_display_per_all_passengers)
                            }
                        }
                    )
            }

            // The button text also mentions baggage only when item.isBaggageInfoAvailable is true.
            containerView.findViewById<TextView>(R.id.btnAgencies).text = when {
                item.isBaggageInfoAvailable -> resources.getString(R.string.choose_another_agency_or_baggage)
                else -> resources.getString(R.string.choose_another_agency)
            }

            // Only the outdated branch sets itemView.isClickable to false here; the current branch
            // leaves it to the enable() extension.
            if (item.isActual) {
                itemView.enable()
            } else {
                itemView.isClickable = false
            }
            // This keeps a reused holder in step with the current item: an outdated price turns
            // off clicks on the content layout, and a current one turns them back on.
            itemView.findViewById<ConstraintLayout>(R.id.content).isClickable = item.isActual

            // With a single agency there is nothing else to choose, so the whole agency group is
            // hidden.
            containerView.findViewById<Group>(R.id.agencyGroup).isVisible = !item.isSingleAgency
        }
    }

    interface TicketDetailsPriceItemListener {
        fun onPriceClicked()
    }
}
