/*
 * Data classes mirror a ticket-hints JSON response that Gson fills by field name or by the
 * SerializedName key. A ticket nests segments of flights plus pricing terms, and hints can attach
 * both to the whole ticket and to single flights.
 */
package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.`object`.TechnicalStop

data class TicketHintsApiModel(
    val ticket: Ticket?,
) {
    data class Ticket(
        val hints: List<Hint>? = null,
        val segments: List<Segment>,
        val terms: Terms,
        @SerializedName("validating_carrier") val validatingCarrier: String?,
    )

    data class Segment(
        val flights: List<Flight>,
    )

    data class Flight(
        val arrival: String,
        @SerializedName("arrival_date") val arrivalDate: String,
        @SerializedName("arrival_time") val arrivalTime: String,
        val departure: String,
        @SerializedName("departure_date") val departureDate: String,
        @SerializedName("departure_time") val departureTime: String,
        val duration: Int,
        val number: String,
        @SerializedName("operating_carrier") val operatingCarrier: String,
        @SerializedName("technical_stops") val technicalStops: List<TechnicalStop>,
        val hints: List<Hint>? = null,
    ) {
        /**
         * Computed on each read by joining eight flight fields with no separator; with no backing
         * field, Gson skips it and the data class equals and hashCode leave it out.
         */
        val flightId: String
            get() = departure + departureDate + departureTime + arrival + arrivalDate + arrivalTime +
                operatingCarrier + number
    }

    data class Hint(
        @SerializedName("value") val extras: Map<String, String>,
        val message: String,
        val type: String,
    )

    data class Terms(
        val price: Price,
        @SerializedName("gate_id") val gateId: String,
        @SerializedName("flight_baggages") val baggage: List<List<Baggage>>?,
    )

    data class Baggage(val baggage: String, val handbags: String)

    data class Price(val value: Double, val currency: String)
}
