/*
 * Renders the baggage upsell row of the ticket details list. The delegate accepts
 * TicketDetailsBaggageUpsellItemOld items, inflates ticket_baggage_sale_up_item and hands each
 * item to ViewHolder.bind. bind fills the agency, buy-button, baggage and price-delta views, and
 * sends both button taps to the TicketDetailsBaggageSaleUpItemListener given to the constructor.
 * The delta line shows either a fixed no-extra-charge text or a two-colour spannable built by
 * getHighlightedDeltaString.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBaggageUpsellItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.view.widget.TicketBaggageView
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.StringUtils

import cyvatix.common.ui.util.MonkeySafeClickListener

class TicketDetailsBaggageUpsellDelegateOld(val listener: TicketDetailsBaggageSaleUpItemListener) :
    AbsListItemAdapterDelegate<TicketDetailsBaggageUpsellItemOld, TicketDetailsItem, TicketDetailsBaggageUpsellDelegateOld.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ticket_baggage_sale_up_item, parent,
                false))
    }

    /**
     * Only instances of TicketDetailsBaggageUpsellItemOld match; the list and position are not
     * looked at.
     */
    override fun isForViewType(item: TicketDetailsItem,
                               items: MutableList<TicketDetailsItem>,
                               position: Int): Boolean = item is TicketDetailsBaggageUpsellItemOld

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(item: TicketDetailsBaggageUpsellItemOld,
                                  viewHolder: ViewHolder,
                                  payloads: MutableList<Any>) = viewHolder.bind(item)

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val context: Context = itemView.context

        fun bind(item: TicketDetailsBaggageUpsellItemOld) {
            val price = PriceUtil.formatPriceWithCurrency(item.price, item.passengersCount)

            containerView.findViewById<TextView>(R.id.tvAgency).text =
                    context.getString(R.string.with_agency, item.agencyName)

            // Listeners are set again on every bind and replace the old ones, so a click reports
            // the keys of the item bound now, not the first item this recycled holder showed.
            containerView.findViewById<View>(R.id.btnAgencies).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onBaggageUpsellAgenciesClicked()
                }
            })
            containerView.findViewById<TextView>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onBaggageUpsellBuyClicked(item.gateKey, item.termsKey)
                }
            })

            containerView.findViewById<TextView>(R.id.btnBuy).text =
                    context.getString(R.string.buy_button_text, price)

            containerView.findViewById<TicketBaggageView>(R.id.vBaggage).bindData(item.baggageDescription)

            // A delta of exactly zero gets a plain resource string; any other value, negative
            // included, goes through the highlighted path.
            if (item.priceDelta == 0L) {
                containerView.findViewById<TextView>(R.id.tvDelta)
                        .setText(R.string.ticket_baggage_sale_up_delta_message_no_extra_charge)
            } else {
                val priceDelta = PriceUtil.formatPriceWithCurrency(item.priceDelta, item.passengersCount)
                containerView.findViewById<TextView>(R.id.tvDelta).text =
                        getHighlightedDeltaString(context, priceDelta)
            }
        }

        // Joins the message and the delta into one text: the message with its trailing space gets
        // one colour, the delta gets another, and the medium font covers the range that starts
        // right after the message. Example: a 10-character message plus space and a 5-character
        // delta give the font range 10 to 15.
        private fun getHighlightedDeltaString(context: Context, deltaString: String): Spannable {
            val textColors = mutableMapOf<String, Int>()
            val textStyles = mutableMapOf<Int, Array<Int>>()

            val primaryTextColor =
                    ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_secondary)
            val secondaryTextColor =
                    ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_accent)
            val undiscountedMessage =
                    context.resources.getString(R.string.ticket_baggage_sale_up_delta_message) + " "

            // The keys are the text pieces themselves. mutableMapOf keeps insertion order, so the
            // message is entered before the delta, which matches the font range computed below.
            textColors[undiscountedMessage] = primaryTextColor
            textColors[deltaString] = secondaryTextColor

            textStyles[R.font.roboto_medium] = arrayOf(
                    undiscountedMessage.length,
                    undiscountedMessage.length + deltaString.length
            )

            return StringUtils.buildSpannableStringWithCustomTextColorAndFonts(
                    context,
                    textColors,
                    textStyles
            )
        }
    }

    /**
     * Implemented by the host of the list; the buy callback gets the gateKey and termsKey of the
     * item that was bound when the tap happened.
     */
    interface TicketDetailsBaggageSaleUpItemListener {
        fun onBaggageUpsellBuyClicked(gateKey: String, termsKey: String)
        fun onBaggageUpsellAgenciesClicked()
    }
}
