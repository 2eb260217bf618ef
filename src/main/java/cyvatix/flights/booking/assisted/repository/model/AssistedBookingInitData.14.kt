/*
 * Holds serializable data for starting an assisted booking. The empty outer class and the empty
 * Ticket class only group the Flight record, which kotlinx.serialization encodes and decodes field
 * by field.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable

@Serializable
class AssistedBookingInitData {

    @Serializable
    class Ticket {

        /**
         * None of these properties has a default value, so every one is required when decoding.
         * This includes aircraft and equipment, which accept null but not a missing key.
         */
        @Serializable
        data class Flight(
            val number: String,
            val aircraft: String?,
            val arrival: String,
            val arrivalDate: String,
            val arrivalTime: String,
            val arrivalTimestamp: Long,
            val localArrivalTimestamp: Long,
            val delay: Int,
            val departure: String,
            val departureDate: String,
            val departureTime: String,
            val departureTimestamp: Long,
            val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String?,
            val operatingCarrier: String,
            val operatedBy: String,
            val rating: Double,
            val technicalStops: List<TechnicalStop>,
            val tripClass: String
        )
    }
}
