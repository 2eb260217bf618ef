/*
 * Shows a ticket card after a successful payment. The layout is inflated into this view when it is
 * constructed, and setData then fills it in. setData sets the PNR text, adds one
 * origin/destination row per flight to a container, and passes the flight numbers to a centered
 * carrier logo view. Each call to setData appends rows to any already in the container.
 */
package ru.cyvatix.screen.assistedbooking.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.screen.results.view.AirlineLogoView

class PaymentSuccessTicketView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        // attachToRoot is true, so the inflated children become part of this view, and the
        // findViewById calls in setData and addFlightView can find them.
        LayoutInflater.from(this.context).inflate(R.layout.payment_success_ticket_view, this, true)
    }

    fun setData(data: PaymentSuccessTicketModel) {
        findViewById<TextView>(R.id.tvPnrNumber).text = data.pnr
        data.flights.forEach { addFlightView(it) }
        findViewById<AirlineLogoView>(R.id.ivCarrierLogo).logoGravity = ImageUrlProvider.Gravity.CENTER
        // Each flight number becomes a FlightMeta of type PLANE, keeping its number and IATA code,
        // so the logo view gets one entry per flight number.
        findViewById<AirlineLogoView>(R.id.ivCarrierLogo).setData(
            data.flightNumbers.map { FlightMeta(it.number, it.iata, FlightMeta.VehicleType.PLANE) }
        )
    }

    fun addFlightView(flight: PaymentSuccessTicketModel.Flight) {
        val vFlightsContainer = findViewById<LinearLayout>(R.id.vFlightsContainer)
        // The container is passed as parent so the row gets its layout params, but attachToRoot is
        // false because the row is added explicitly below. The cast requires the root of
        // payment_success_flight_item to be a LinearLayout.
        val flightItemView: LinearLayout = LayoutInflater.from(vFlightsContainer.context).inflate(
            R.layout.payment_success_flight_item,
            vFlightsContainer,
            false
        ) as LinearLayout
        flightItemView.findViewById<TextView>(R.id.tvOrigin).text = flight.origin
        flightItemView.findViewById<TextView>(R.id.tvDestination).text = flight.destination
        findViewById<LinearLayout>(R.id.vFlightsContainer).addView(flightItemView)
    }
}
