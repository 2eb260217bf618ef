/*
 * Holds everything needed to start an assisted booking as one serializable tree: airlines and
 * airports keyed by string, passenger counts, the offered tariffs, the ticket with its segments
 * and flights, the gate, currency rates and optional extras. The tree is written to and read from
 * JSON with kotlinx.serialization. stringify is called on an instance and parse on the companion,
 * and both use the stable configuration, so text produced by one can be read by the other. Every
 * nested class carries the serializable annotation because the generated serializer of the outer
 * class needs one for each property type.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * The serializer() used by stringify and parse is generated by the serialization plugin from this
 * annotation and covers every constructor property, nested classes included.
 */
@Serializable
data class AssistedBookingInitData(
    val airlines: Map<String, Airline>,
    val airports: Map<String, Airport>,
    val passengersCount: PassengersCount,
    val tariffs: List<Tariff>,
    val ticket: Ticket,
    val gateInfo: GateInfo,
    val currencyRates: Map<String, Double>,
    val additionalFeatures: AdditionalFeatures?,
    val searchId: String,
    val proposalId: Long,
    val clickId: Long,
    val orderId: String?
) {
    /**
     * Builds a new Json instance on each call. The configuration matches parse, so the result
     * round-trips back into an equal instance.
     */
    fun stringify(): String = Json(JsonConfiguration.Stable).stringify(serializer(), this)

    companion object {
        // Input that is not valid JSON, or that does not fit this structure, makes the decoder
        // throw instead of returning a partial object.
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }

    /**
     * Only name is non-null, so callers must handle a missing id or low-cost flag.
     */
    @Serializable
    data class Airline(
        val id: Int?,
        val name: String,
        val lowCost: Boolean?
    )

    @Serializable
    data class Airport(
        val name: String,
        val city: String,
        val country: String,
        val countryCode: String,
        val cases: Map<String, String>,
    )

    /**
     * The three counts are kept separately, and the sum is derived from them.
     */
    @Serializable
    data class PassengersCount(val adults: Int, val children: Int, val infants: Int) {
        /**
         * The getter has no backing field, so it is recomputed on every read and never written to
         * JSON. For example, 2 adults, 1 child and 1 infant give 4.
         */
        val total: Int
            get() = adults + children + infants
    }

    @Serializable
    data class Tariff(
            val id: String,
            val name: String,
            val link: String,
            val tariffCode: String,
            val features: TariffFeatures,
            val paymentInfo: TariffPaymentInfo,
            val notFound: Boolean,
            val selected: Boolean,
            val baggagePrice: Map<String, Double>?,
            val priceChanged: Double?,
            val segmentReferences: Map<String, String>?
    )

    /**
     * Holds amounts in the given currency, with a per-key breakdown in details. Either
     * provider-specific block may be null.
     */
    @Serializable
    data class TariffPaymentInfo(
        val currency: String,
        val baseAmount: Double,
        val taxesAmount: Double,
        val totalAmount: Double,
        val details: Map<String, TariffPaymentInfoDetail>,
        val kiwiPaymentInfo: KiwiPaymentInfo?,
        val ticketsPaymentInfo: TicketsPaymentInfo?
    ) {
        @Serializable
        data class TariffPaymentInfoDetail(
            val baseAmount: Double,
            val taxesAmount: Double,
            val totalAmount: Double,
        )

        @Serializable
        data class KiwiPaymentInfo(
            val bookingId: Int?,
            val bookingToken: String?,
            val paymentStatus: Int?,
            val paymentToken: String?,
            val publicKey: String?
        )

        @Serializable
        data class TicketsPaymentInfo(
            val recommendationId: String,
            val sessionId: String
        )
    }

    /**
     * baggage and handbags are kept as free text, while the other named features use the status
     * type below.
     */
    @Serializable
    data class TariffFeatures(
        /**
         * Feature name: baggage
         */
        val baggage: String,
        /**
         * Feature name: handbags
         */
        val handbags: String,
        /**
         * Feature name: changing
         */
        val changing: TariffFeatureStatus,
        /**
         * Feature name: chooseSeats
         */
        val chooseSeats: TariffFeatureStatus,
        /**
         * Feature name: discountForChildrenWithParents
         */
        val discountForChildrenWithParents: TariffFeatureStatus,
        /**
         * Feature name: miles
         */
        val miles: TariffFeatureStatus,
        /**
         * Feature name: refund
         */
        val refund: TariffFeatureStatus,
        /**
         * Feature name: upgrade
         */
        val upgrade: TariffFeatureStatus,
        /**
         * Represents other features
         */
        val other: List<String>
    )

    /**
     * Because the class is sealed and serializable, each subclass is encoded together with its
     * class name, so parse can restore the right variant.
     */
    @Serializable
    sealed class TariffFeatureStatus {
        /**
         * This is the only status that carries data, and its value may itself be null.
         */
        @Serializable data class Allowed(val value: String?) : TariffFeatureStatus()
        /**
         * Object variants have no fields and decode to their single instance.
         */
        @Serializable object NotAllowed : TariffFeatureStatus()
        @Serializable object Free : TariffFeatureStatus()
        @Serializable object Paid : TariffFeatureStatus()
        @Serializable object Restrict : TariffFeatureStatus()
        @Serializable object Unknown : TariffFeatureStatus()
    }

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
    ) {
        @Serializable
        data class Segment(
            val flights: List<Flight>,
            val transfers: List<Transfer>?,
        )

        /**
         * Each flight stores its arrival and departure both as text (date and time) and as numeric
         * timestamps, in absolute and local form.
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
            val tripClass: String,
        ) {

            @Serializable
            data class TechnicalStop(val airportCode: String)
        }

        @Serializable
        data class Term(
            val currency: String,
            val price: Double,
            val unifiedPrice: Long,
            val url: Long,
        )

        /**
         * transfers on a segment is nullable, so a segment may have no transfer list at all.
         */
        @Serializable
        data class Transfer(
            val at: String,
            val to: String,
            val airlines: List<String>,
            val airports: List<String>,
            val countryCode: String,
            val cityCode: String,
            val visaRules: VisaRules,
            val duration: Long
        ) {

            @Serializable
            data class VisaRules(
                val required: Boolean
            )
        }

        companion object
    }

    /**
     * rawLabel uses removeSurrounding, which strips the marks only when both are present. "«Gate»"
     * becomes "Gate", but "«Gate" is returned unchanged.
     */
    @Serializable
    data class GateInfo(
        val id: Int,
        val label: String,
        val primaryColor: String,
        val secondaryColor: String,
        val legalUrl: String,
        val contactNumber: String
    ) {
        // Label without the surrounding guillemets
        val rawLabel: String
            get() = label.removeSurrounding(prefix = "«", suffix = "»")
    }

    /**
     * The top-level additionalFeatures may be null. When it is present, its baggage list is
     * required.
     */
    @Serializable
    data class AdditionalFeatures(
        val baggage: List<AdditionalBaggage>
    )

    /**
     * weight is kept as text, and price is a list of numbers rather than a single amount.
     */
    @Serializable
    data class AdditionalBaggage(
        val weight: String,
        val price: List<Double>
    )
}
