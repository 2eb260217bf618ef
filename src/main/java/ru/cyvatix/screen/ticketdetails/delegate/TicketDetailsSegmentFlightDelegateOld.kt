package ru.cyvatix.screen.ticketdetails.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_details_flight_view.*
import kotlinx.android.synthetic.main.ticket_details_flight_view.view.*
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TechnicalStopModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentFlightItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TransportationType
import ru.cyvatix.screen.ticketdetails.view.widget.TechnicalStopView
import ru.cyvatix.screen.ticketdetails.view.widget.TicketBaggageView
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.StringUtils

class TicketDetailsSegmentFlightDelegateOld(
    val listener: TicketDetailsFlightItemListener) :
    AbsListItemAdapterDelegate<TicketDetailsSegmentFlightItemOld, TicketDetailsItem, TicketDetailsSegmentFlightDelegateOld.ViewHolder>() {

    interface TicketDetailsFlightItemListener {
        /**
         * Handles showing lowcoster links info dialog
         */
        fun onLowcosterClicked()

        /**
         * Handles flight info opening
         */
        fun onFlightInfoClicked(segmentPositionInList: Int, flightPositionInList: Int)

        /**
         * Handles online check-in opening for certain url
         */
        fun onCheckInClicked(url: String, title: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.ticket_details_flight_view, parent, false).let(::ViewHolder)

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int): Boolean = item is TicketDetailsSegmentFlightItemOld

    /**
     * Payloads are ignored: every bind redraws the full item.
     */
    override fun onBindViewHolder(item: TicketDetailsSegmentFlightItemOld, viewHolder: ViewHolder, payloads: MutableList<Any>) = viewHolder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView: View = itemView
        private val context = itemView.context
        // Remembers which header style this holder last applied, so a recycled holder can skip
        // restyling when the style does not change. 0 matches none of the style constants (1 to
        // 4), so the first bind always applies a style.
        private var currStyle: Int = 0

        init {
            // click handling on aircraft name when lowcoster (should show lowcoster dialog)
            tvAircraftName.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onLowcosterClicked()
                }
            })
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: TicketDetailsSegmentFlightItemOld) {
            // handling fields which wont contain empty values
            tvDepartureName.text = item.departureCity
            // A null airport name leaves only a leading space before the IATA code, for example "
            // LED".
            tvDepartureAirport.text = (item.departureAirport ?: "") + ' ' + item.departureIata
            tvArrivalName.text = item.arrivalCity
            tvArrivalAirport.text = (item.arrivalAirport ?: "") + ' ' + item.arrivalIata
            tvDepartureDate.text = convertDate(item.departureDate)
            tvArrivalDate.text = convertDate(item.arrivalDate)
            tvDepartureTime.text = convertTime(item.departureTime)
            tvArrivalTime.text = convertTime(item.arrivalTime)
            tvFlightDuration.text = StringUtils.getDurationString(context, item.duration)

            // handling fields with possible empty values
            setUpAircraftName(item.flightTitle, item.isLowcoster)

            // setup transportation type (style and texts depend on it)
            setUpTransportationType(item.transportationType, item.segmentPositionInList, item.showFlightInfoButton, item.airlineCode, item.flightNumber)

            // loading carrier logo
            loadImage(item.airlineCode, item.flightNumber)

            // setup baggage info
            (baggageDescriptionView as TicketBaggageView).bindData(item.baggageDescription)

            // adding technical stops if any
            if (item.technicalStops.isNotEmpty()) {
                addTechnicalStops(item.technicalStops)
            } else {
                // The container is hidden explicitly because a recycled holder may have made it
                // visible for an item that had stops.
                llTechnicalStops.visibility = GONE
            }

            // handling check in button visibility and click behaviour
            if (!item.checkInUrl.isNullOrBlank()) {
                btnOnlineCheckIn.visibility = VISIBLE
                // A new listener is created on every bind so that it captures the item currently
                // bound. A reused holder therefore never opens the check-in of an earlier item.
                btnOnlineCheckIn.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        // This is reached only when checkInUrl is not blank.
                        listener.onCheckInClicked(item.checkInUrl, item.airlineName)
                    }
                })
            } else {
                // Hidden explicitly so a recycled holder does not keep the button from an item
                // that had a check-in URL.
                btnOnlineCheckIn.visibility = GONE
            }

            // handling info button click
            btnFlightStats.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onFlightInfoClicked(item.segmentPositionInList, item.flightPositionInList)
                }
            })
        }

        /**
         * Converts date from format yyyy-MM-dd to the short view format
         */
        @SuppressLint("SimpleDateFormat")
        fun convertDate(date: String): String {
            val basicFormatter = SimpleDateFormat("yyyy-MM-dd")
            // Both formatters use UTC, so parsing and formatting apply no offset. The calendar
            // date in the string is shown as is, whatever the device time zone.
            val timeZone = TimeZone.getTimeZone("Etc/UTC")
            basicFormatter.timeZone = timeZone
            val dateFormatter = SimpleDateFormat("d MMM, EE", DateUtils.getFormatSymbolsShort(itemView.context))
            dateFormatter.timeZone = timeZone
            return DateUtils.convertDateFromTo(date, basicFormatter, dateFormatter)
        }

        /**
         * Converts time of a day from HH:mm to the default time format
         */
        @SuppressLint("SimpleDateFormat")
        fun convertTime(time: String): String {
            val basicFormatter = SimpleDateFormat("HH:mm")
            basicFormatter.timeZone = TimeZone.getTimeZone("Etc/UTC")
            val timeFormatter = DateUtils.getDefaultTimeFormat(itemView.context)
            // Both sides use UTC for the same reason: "14:30" stays 14:30 and is only reformatted,
            // for example to a 12-hour format.
            timeFormatter.timeZone = TimeZone.getTimeZone("Etc/UTC")
            return DateUtils.convertDateFromTo(time, basicFormatter, timeFormatter)
        }

        /**
         * Sets aircraft name to corresponding text view. If it's lowcoster, the additional
         * lowcoster text is appended and the view becomes clickable to open the dialog.
         */
        fun setUpAircraftName(aircraftName: String, isLowcost: Boolean) {
            if (aircraftName.isNotEmpty()) {
                if (isLowcost) {
                    val colorMap: MutableMap<String, Int> = mutableMapOf()
                    // The trailing space separates the name from the lowcoster text. The same
                    // string, with the space, is passed to createTypeFaceMap, so the font offsets
                    // line up with the colored parts.
                    colorMap[aircraftName + " "] = ContextCompat.getColor(itemView.context, R.color.ticket_details_flight_text_primary)
                    colorMap[itemView.resources.getString(R.string.ticket_lowcoster)] = ContextCompat.getColor(itemView.context, R.color.ticket_details_flight_text_accent)
                    itemView.tvAircraftName.text = StringUtils.buildSpannableStringWithCustomTextColorAndFonts(itemView.context, colorMap,
                        createTypeFaceMap(aircraftName + " ", itemView.resources.getString(R.string.ticket_lowcoster)))
                    // Calling setOnClickListener in init makes the view clickable, so bind must
                    // set isClickable explicitly. Otherwise the lowcoster dialog would also open
                    // for non-lowcoster items.
                    itemView.tvAircraftName.isClickable = true
                } else {
                    itemView.tvAircraftName.text = aircraftName
                    itemView.tvAircraftName.isClickable = false
                }
            }
        }

        fun createTypeFaceMap(firstPartOfString: String, secondPartOfString: String): Map<Int, Array<Int>> {
            val regularTypeface = R.font.roboto_medium
            val typefaceMap: MutableMap<Int, Array<Int>> = mutableMapOf()
            // The range starts where the first part ends and ends after the second part. For
            // example, a first part of length 7 and a second of length 9 give [7, 16], so only the
            // lowcoster suffix gets this font.
            typefaceMap[regularTypeface] = arrayOf(firstPartOfString.length, firstPartOfString.length + secondPartOfString.length)
            return typefaceMap
        }

        /**
         * Sets up transportation type header for each segment flight. Every type of transportation has
         * it's own style, which this method applying, also, there is differences in text as well.
         */
        fun setUpTransportationType(transportationType: TransportationType, segmentPositionInList: Int, showFlightInfoButton: Boolean, airlineCode: String, flightNumber: String) {

            // obtaining header background, which can be changed if transportation has only train/bus data
            val headerBg = headerView.background as GradientDrawable

            // applying style for selected transportation type
            when (transportationType) {
                TransportationType.TRAIN -> setTrainStyle(headerBg, airlineCode, flightNumber)
                TransportationType.BUS -> setBusStyle(headerBg, airlineCode, flightNumber)
                TransportationType.SAPSAN -> setSapsanStyle(headerBg, flightNumber)
                TransportationType.DEFAULT -> setDefaultStyle(headerBg, segmentPositionInList, showFlightInfoButton, airlineCode, flightNumber)
            }
        }

        /**
         * Changes view some transportation (train) specific style
         */
        fun setTrainStyle(headerBg: GradientDrawable, airlineCode: String, flightNumber: String) {
            // The style block runs only when the holder switches to the train style from some
            // other style. The carrier text is set on every bind.
            if (currStyle != VIEW_STYLE_TRAIN) {

                // setting current style
                currStyle = VIEW_STYLE_TRAIN

                // setting train vector icon
                itemView.ivTransportationType.setImageResource(R.drawable.ic_railway_station)

                // setting red header background and apply to view
                headerBg.setColor(ContextCompat.getColor(itemView.context, R.color.red_FF596C))

                // if there is train or bus we shouldn't know the aircraft information
                itemView.btnFlightStats.visibility = GONE

                // setting alert text and icon
                itemView.ivAlert.visibility = VISIBLE
                itemView.tvAlert.visibility = VISIBLE
                itemView.tvAlert.setText(R.string.transportation_alert_train)

            }

            // setting carrier info as plan text
            itemView.tvCarrierInfo.text = itemView.resources.getString(R.string.ticket_train_text, airlineCode, flightNumber)
        }

        /**
         * Changes view some transportation (Sapsan) specific style.
         * It has another header color and no alert.
         */
        fun setSapsanStyle(headerBg: GradientDrawable, flightNumber: String) {
            // The alert views are hidden here because a recycled holder may still show them from
            // an earlier train or bus bind.
            if (currStyle != VIEW_STYLE_SAPSAN) {

                // setting current style
                currStyle = VIEW_STYLE_SAPSAN

                // setting train vector icon
                itemView.ivTransportationType.setImageResource(R.drawable.ic_railway_station)

                // setting red header background and apply to view
                headerBg.setColor(ContextCompat.getColor(itemView.context, R.color.red_E31B1B))

                // if there is train or bus we shouldn't know the aircraft information
                itemView.btnFlightStats.visibility = GONE

                // applying additional margin for bottom border
                itemView.bottomMarginView.visibility = VISIBLE

                // setting alert text and icon
                itemView.ivAlert.visibility = GONE
                itemView.tvAlert.visibility = GONE
            }

            // setting carrier info as plan text
            itemView.tvCarrierInfo.text = itemView.resources.getString(R.string.ticket_sapsan_text, flightNumber)
        }

        /**
         * Changes view some transportation (bus) specific style
         */
        fun setBusStyle(headerBg: GradientDrawable, airlineCode: String, flightNumber: String) {
            if (currStyle != VIEW_STYLE_BUS) {

                // setting current style
                currStyle = VIEW_STYLE_BUS

                // setting bus vector icon
                itemView.ivTransportationType.setImageResource(R.drawable.ic_bus_station)

                // setting red header background and apply to view
                headerBg.setColor(ContextCompat.getColor(itemView.context, R.color.red_FF596C))

                // if there is train or bus we shouldn't know the aircraft information
                itemView.btnFlightStats.visibility = GONE

                // setting alert text and icon
                itemView.ivAlert.visibility = VISIBLE
                itemView.tvAlert.visibility = VISIBLE
                itemView.tvAlert.setText(R.string.transportation_alert_bus)

            }

            // setting carrier info as plan text
            itemView.tvCarrierInfo.text = itemView.resources.getString(R.string.ticket_bus_text, airlineCode, flightNumber)
        }

        /**
         * Changes view style to default one. In that case we just setting background
         * color on header and buttons color depend on segment flight color.
         */
        fun setDefaultStyle(headerBg: GradientDrawable, segmentPositionInList: Int, showFlightInfoButton: Boolean, airlineCode: String,
                            flightNumber: String) {

            // checking if it's not default style
            if (currStyle != VIEW_STYLE_DEFAULT + segmentPositionInList || currStyle == VIEW_STYLE_SAPSAN) {
                // Position 1 gets the variant header color. Every other position, 0 included, gets
                // the default color.
                val segmentHeaderColor = getSegmentHeaderColor(segmentPositionInList)

                // setting current style
                currStyle = VIEW_STYLE_DEFAULT + segmentHeaderColor

                // setting plane vector icon
                itemView.ivTransportationType.setImageResource(R.drawable.ic_plane_diag)

                // setting segment header background and apply to view
                headerBg.setColor(segmentHeaderColor)

                // there is a button visibility depends on checking conditions
                itemView.btnFlightStats.visibility = if (showFlightInfoButton) VISIBLE else GONE

                // hiding alert text and icon left from a train or bus bind
                itemView.ivAlert.visibility = GONE
                itemView.tvAlert.visibility = GONE

                // setting carrier info as plan text
                itemView.tvCarrierInfo.text = itemView.resources.getString(R.string.ticket_flight_text, airlineCode, flightNumber)
            }
        }

        fun getSegmentHeaderColor(segmentPositionInList: Int): Int {
            return when (segmentPositionInList) {
                1 -> ContextCompat.getColor(itemView.context, R.color.ticket_details_flight_header_background_variant)
                else -> ContextCompat.getColor(itemView.context, R.color.ticket_details_flight_header_background)
            }
        }

        fun loadImage(airlineCode: String, flightNumber: String) {
            // A flight number that is not purely numeric, such as one with letters, becomes null
            // rather than throwing.
            val flightNumberInt = flightNumber.toIntOrNull()
            val imageWidth = itemView.resources.getDimensionPixelSize(R.dimen.airline_logo_width)
            val imageHeight = itemView.resources.getDimensionPixelSize(R.dimen.airline_logo_height)
            itemView.ivCarrierLogo.setImageURI(ImageUrlProvider.airlineLogoImage(
                airlineCode,
                flightNumberInt,
                imageWidth,
                imageHeight,
                itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            ))
        }

        fun addTechnicalStops(stops: List<TechnicalStopModel>) {
            // A recycled holder may still hold stop views from a previous item. They are cleared
            // before adding, so stops never accumulate.
            llTechnicalStops.removeAllViews()
            stops.forEach {
                llTechnicalStops.addView(createTechnicalStopView(it))
            }
            llTechnicalStops.visibility = VISIBLE
        }

        fun createTechnicalStopView(technicalStopModel: TechnicalStopModel): TechnicalStopView {
            // Each stop view is created against the container so it inflates with the right layout
            // params, and is then added by addTechnicalStops.
            return TechnicalStopView.Factory.create(llTechnicalStops).apply {
                setData(technicalStopModel.iata, technicalStopModel.airportName)
            }
        }
    }

    companion object {
        const val VIEW_STYLE_TRAIN = 1
        const val VIEW_STYLE_BUS = 2
        const val VIEW_STYLE_DEFAULT = 3
        const val VIEW_STYLE_SAPSAN = 4
    }
}
