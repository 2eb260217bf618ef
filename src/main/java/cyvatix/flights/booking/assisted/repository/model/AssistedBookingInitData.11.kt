/*
 * Describes assisted-booking data read from JSON with kotlinx.serialization: the outer class has
 * no properties and nests a tariff-feature status hierarchy and a ticket description.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
) {

    companion object {
        fun parse(string: String): AssistedBookingInitData {
            // Builds a new Json instance with the stable configuration on every call, and keys in
            // the input that match no property make parsing throw.
            return Json(JsonConfiguration.Stable).parse(serializer(), string)
        }
    }

    @Serializable
    class TariffFeatures

    /**
     * Only Allowed carries a value, which may be null. The other statuses are singletons.
     */
    @Serializable
    sealed class TariffFeatureStatus {
        @Serializable data class Allowed(val value: String?) : TariffFeatureStatus()
        @Serializable object NotAllowed : TariffFeatureStatus()
        @Serializable object Free : TariffFeatureStatus()
        @Serializable object Paid : TariffFeatureStatus()
        @Serializable object Restrict : TariffFeatureStatus()
        @Serializable object Unknown : TariffFeatureStatus()
    }

    /**
     * The segment lists are separate fields, so nothing here keeps their sizes equal. Of the stop
     * fields, only minStopDuration is nullable.
     */
    @Serializable
    data class Ticket(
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
