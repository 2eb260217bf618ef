/*
 * Describes a booking init response as kotlinx.serialization classes, so the serialized form
 * decodes straight into typed objects. The top-level response holds a token, route endpoints, two
 * metadata blocks, a ticket, offers, segments and a summary. Ticket nests its flights and baggage,
 * and Flight maps snake_case keys to camelCase properties with @SerialName. Nullable Flight fields
 * with null defaults may be missing from the input.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All ten constructor properties lack defaults, so they are required: input missing any of them
 * makes decoding fail instead of producing a partial object.
 */
@Serializable
class InitResponse(
    val token: String,
    val direction: Direction,
    val from: String,
    val to: String,
    val meta: Meta,
    val meta2: Meta2,
    val ticket: Ticket,
    val offers: List<Offer>,
    val segments: List<Segment>,
    val summary: Summary,
) {

    /**
     * The outer flights list holds groups, and each inner list holds that group's Flight entries
     * in the order they were serialized.
     */
    @Serializable
    class Ticket(
        val flights: List<List<Flight>>,
        val baggage: List<TicketBaggage>,
    ) {

        // One flight segment with its times, carriers and optional details.
        @Serializable
        data class Flight(
            val number: String,
            val aircraft: String? = null,
            val arrival: String,
            @SerialName("arrival_date") val arrivalDate: String,
            @SerialName("arrival_time") val arrivalTime: String,
            @SerialName("arrival_timestamp") val arrivalTimestamp: Long,
            @SerialName("local_arrival_timestamp") val localArrivalTimestamp: Long,
            val delay: Int,
            val departure: String,
            @SerialName("departure_date") val departureDate: String,
            @SerialName("departure_time") val departureTime: String,
            @SerialName("departure_timestamp") val departureTimestamp: Long,
            @SerialName("local_departure_timestamp") val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String? = null,
            @SerialName("marketing_carrier") val marketingCarrier: String,
            @SerialName("operating_carrier") val operatingCarrier: String,
            @SerialName("operated_by") val operatedBy: String,
            val rating: Double,
            @SerialName("technical_stops") val technicalStops: List<TechnicalStop>? = null,
            @SerialName("trip_class") val tripClass: String,
            val seats: Int? = null,
            val isTrain: Boolean? = null,
            val isBus: Boolean? = null,
            val isBoat: Boolean? = null,
        )
    }
}
