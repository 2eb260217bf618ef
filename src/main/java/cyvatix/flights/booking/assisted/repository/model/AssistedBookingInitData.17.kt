/*
 * Models the data that starts an assisted booking, decoded from JSON into nested serializable
 * classes through the companion's parser. Ticket describes one flight option that the top-level
 * tickets list holds.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Only directWidgetAllowed is read from a snake_case key, and every other property uses its Kotlin
 * name as the JSON key.
 */
@Serializable
class AssistedBookingInitData(
    val terms: List<Term>,
    val trackingId: String,
    val nonceId: String,
    val tickets: List<Ticket?>,
    val amount: AmountPW,
    val servicesCharges: ServicesCharges?,
    val paymentMethods: List<PaymentMethodsPW>,
    @SerialName("direct_widget_allowed") val directWidgetAllowed: Boolean?
) {

    /**
     * Malformed JSON or a missing non-null property makes parse throw rather than return null.
     */
    companion object {

        // Parses the init data from a JSON string with the stable configuration
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }

    /**
     * Tickets may appear as null entries in the parent list, and here terms is a map keyed by
     * string rather than a list.
     */
    @Serializable
    class Ticket(
        val terms: Map<String, Term>,
        val segments: List<Segment>,
        val segmentDurations: List<Long>,
        val segmentsTime: List<List<Long>>,
        val segmentAirports: List<List<String>>,
        val maxStops: Int,
        val stopsAirports: List<String>,
        val maxStopDuration: Int,
        val minStopDuration: Int?,
        val totalDuration: Int,
        val carriers: List<String>,
        val validatingCarrier: String,
        val sign: String,
        val isDirect: Boolean
    )
}
