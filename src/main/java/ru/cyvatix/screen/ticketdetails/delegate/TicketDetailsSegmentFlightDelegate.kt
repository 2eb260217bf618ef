/*
 * Binds a TicketDetailsSegmentFlightItem to a flight card: airline name and colour, duration,
 * departure and arrival times, dates and places, and the carrier logo. The holder keeps the last
 * bound item in currentItem, so its single click listener, set once in init, reports that item's
 * segment and flight positions. Each place joins the city with the airport name and IATA code
 * through an em-dash template, and is coloured red when the item marks it as highlighted.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentFlightItem
import ru.cyvatix.utils.StringUtils

/**
 * Flight card of the redesigned ticket screen. The item already holds display-ready strings; a tap
 * on the card reports the segment and flight positions to open the flight info.
 */
class TicketDetailsSegmentFlightDelegate(
    private val onFlightInfoClicked: (segmentPositionInList: Int, flightPositionInList: Int) -> Unit
) : AbsListItemAdapterDelegate<TicketDetailsSegmentFlightItem, TicketDetailsItem, TicketDetailsSegmentFlightDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_details_segment_flight, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsSegmentFlightItem

    override fun onBindViewHolder(
        item: TicketDetailsSegmentFlightItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val carrierLogo: SimpleDraweeView = itemView.findViewById(R.id.ivSegmentCarrierLogo)
        private val airlineName: TextView = itemView.findViewById(R.id.tvSegmentAirlineName)
        private val duration: TextView = itemView.findViewById(R.id.tvSegmentFlightDuration)
        private val departureTime: TextView = itemView.findViewById(R.id.tvSegmentDepartureTime)
        private val departureDate: TextView = itemView.findViewById(R.id.tvSegmentDepartureDate)
        private val departurePlace: TextView = itemView.findViewById(R.id.tvSegmentDeparturePlace)
        private val arrivalTime: TextView = itemView.findViewById(R.id.tvSegmentArrivalTime)
        private val arrivalDate: TextView = itemView.findViewById(R.id.tvSegmentArrivalDate)
        private val arrivalPlace: TextView = itemView.findViewById(R.id.tvSegmentArrivalPlace)
        /**
         * This is null until the first bind, so a tap before then does nothing. After recycling it
         * holds the item from the most recent bind.
         */
        private var currentItem: TicketDetailsSegmentFlightItem? = null

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    currentItem?.let { onFlightInfoClicked(it.segmentPositionInList, it.flightPositionInList) }
                }
            })
        }

        fun bind(item: TicketDetailsSegmentFlightItem) {
            currentItem = item
            val context = itemView.context
            airlineName.text = item.airlineName
            // A malformed carrier colour falls back to the default text colour.
            val airlineColor = item.airlineColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            // The text colour is set only when parsing succeeds. When airlineColor is null or
            // cannot be parsed, the view keeps whatever colour it already has.
            if (airlineColor != null) airlineName.setTextColor(airlineColor)
            // The raw duration is turned into display text by StringUtils.getDurationString, using
            // the card's context.
            duration.text = StringUtils.getDurationString(context, item.flightDuration)
            departureTime.text = item.departureTime
            departureDate.text = item.departureDate
            // The template takes the city and a combined "airport IATA" string. For example, city
            // Moscow, airport Sheremetyevo and code SVO fill the template with Moscow and
            // "Sheremetyevo SVO".
            departurePlace.text = context.getString(
                R.string.range_template_em_dash, item.departureCityName, "${item.departureAirportName} ${item.departureIata}"
            )
            arrivalTime.text = item.arrivalTime
            arrivalDate.text = item.arrivalDate
            arrivalPlace.text = context.getString(
                R.string.range_template_em_dash, item.arrivalCityName, "${item.arrivalAirportName} ${item.arrivalIata}"
            )
            // A highlighted place differs from the neighbouring flight (e.g. an airport change).
            departurePlace.setTextColor(placeColor(context, item.departureHighlight))
            // The place colour is set on every bind, highlighted or not, so a recycled card never
            // keeps an earlier red.
            arrivalPlace.setTextColor(placeColor(context, item.arrivalHighlight))
            loadLogo(item)
        }

        /**
         * bright_red_500 is used for a highlighted place and gray_800 otherwise.
         */
        private fun placeColor(context: Context, highlight: Boolean): Int =
            ContextCompat.getColor(context, if (highlight) R.color.bright_red_500 else R.color.gray_800)

        /**
         * The logo URL is requested at the airline_logo width and height. The flight number is
         * passed as an Int, or as null when it is not numeric: "123" gives 123 and "12A" gives
         * null. The last argument is true only when the UI is in night mode. SimpleDraweeView then
         * loads the image from that URI.
         */
        private fun loadLogo(item: TicketDetailsSegmentFlightItem) {
            val resources = itemView.resources
            carrierLogo.setImageURI(
                ImageUrlProvider.airlineLogoImage(
                    item.airlineCode,
                    item.flightMeta.number.toIntOrNull(),
                    resources.getDimensionPixelSize(R.dimen.airline_logo_width),
                    resources.getDimensionPixelSize(R.dimen.airline_logo_height),
                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                )
            )
        }
    }
}
