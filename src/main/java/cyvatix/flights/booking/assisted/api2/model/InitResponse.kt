/*
 * Describes the JSON body of a booking init reply as kotlinx.serialization classes, all nested
 * inside InitResponse. Decoding starts at the status and an optional InitSuccess payload, which
 * branches into the ticket (segments, flights, transfers), airport and airline maps, agent
 * settings, tariffs and document rules. @SerialName maps snake_case keys onto camelCase
 * properties, and properties without it use their Kotlin name as the key. Properties with a
 * default may be missing from the JSON, but every other property must be present or decoding
 * fails.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nothing links status to success, so an ERROR reply with a payload, or a SUCCESS reply without
 * one, still decodes and callers must check both.
 */
@Serializable
data class InitResponse(
    val status: InitStatus,
    val success: InitSuccess? = null
) {
    /**
     * The wire strings are lowercase, so "success" decodes to SUCCESS and "error" to ERROR.
     */
    @Serializable
    enum class InitStatus {
        @SerialName("success")
        SUCCESS,

        @SerialName("error")
        ERROR,
    }

    @Serializable
    data class InitSuccess(
        @SerialName("order_id")
        val orderId: String,
        val ticket: Ticket,
        val airports: Map<String, Airport>,
        val airlines: Map<String, Airline>,
        @SerialName("selected_tariff_id")
        val selectedTariffId: String,
        @SerialName("agent_info")
        val agentInfo: AgentInfo,
        @SerialName("passengers_count")
        val passengersCount: PassengersCount,
        val tariffs: List<Tariff>,
        @SerialName("tariffs_price_info")
        val tariffsPriceInfo: RepriceResponse.PricingInfo,
        @SerialName("currency_rates")
        val currencyRates: Map<String, Double>,
        val typeFlightDocuments: List<TypeFlightDocument>? = null,
        val document_types: List<DomesticCountries>? = null,
        val additionalFeatures: AdditionalFeatures? = null
    )

    /**
     * A single baggage and a list of baggages are both optional, and the class does not choose
     * between them.
     */
    @Serializable
    data class AdditionalFeatures(
        val baggage: AdditionalBaggage? = null,
        val baggages: List<AdditionalBaggage>? = null,
    )

    /**
     * price is a list of doubles rather than one amount, and weight stays plain text.
     */
    @Serializable
    data class AdditionalBaggage(
        val weight: String,
        val price: List<Double>
    )

    /**
     * Every field is required, and the colours and URLs are stored as raw strings.
     */
    @Serializable
    data class AgentInfo(
        val id: Int,
        val label: String,
        @SerialName("primary_color")
        val primaryColor: String,
        @SerialName("secondary_color")
        val secondaryColor: String,
        @SerialName("legal_url")
        val legalUrl: String,
        @SerialName("international_number")
        val internationalNumber: String,
        @SerialName("contact_number")
        val contactNumber: String,
        @SerialName("tariff_link")
        val tariffLink: String,
        val features: AgentInfoFeatures,
    )

    /**
     * A reply without reprice_allowed fails to decode rather than falling back to false.
     */
    @Serializable
    data class AgentInfoFeatures(
        @SerialName("reprice_allowed")
        val repriceAllowed: Boolean,
    )

    /**
     * cases and coordinates are free string-keyed maps whose keys are not checked.
     */
    @Serializable
    data class Airport(
        val name: String,
        val city: String,
        @SerialName("city_code")
        val cityCode: String,
        val country: String,
        @SerialName("country_code")
        val countryCode: String,
        @SerialName("time_zone")
        val timeZone: String,
        val rates: Float,
        @SerialName("average_rate")
        val averageRate: Float,
        val cases: Map<String, String>,
        val coordinates: Map<String, Float>,
    )

    /**
     * id is nullable but has no default, so by default the key must be present, though its value
     * may be null. Only allianceName, siteName and lowCost may be left out.
     */
    @Serializable
    data class Airline(
        val id: Int?,
        val name: String,
        @SerialName("alliance_name") val allianceName: String? = null,
        @SerialName("site_name") val siteName: String? = null,
        @SerialName("average_rate") val averageRate: Float,
        val rates: Float,
        @SerialName("lowcost") val lowCost: Boolean? = null,
    )

    // A tariff's identifiers, display name, link, code and feature set.
    @Serializable
    data class Tariff(
        val id: String,
        val name: String,
        val link: String,
        @SerialName("tariff_code") val tariffCode: String,
        val features: TariffFeatures,
    )

    /**
     * baggage and handbags are required strings, while other is an optional list.
     */
    @Serializable
    data class TariffFeatures(
        val main: List<TariffFeatureValue>,
        val other: List<String>? = null,
        val baggage: String,
        val handbags: String,
    )

    /**
     * status is a plain String, so any text decodes here without being limited to the
     * TariffFeatureStatus names.
     */
    @Serializable
    data class TariffFeatureValue(
        val key: String,
        val status: String,
        val value: String? = null,
    )

    companion object

    /**
     * Each serial name is the lowercase wire string, e.g. NOT_ALLOWED is written as "not_allowed".
     */
    @Serializable
    enum class TariffFeatureStatus {
        @SerialName("allowed")
        ALLOWED,

        @SerialName("not_allowed")
        NOT_ALLOWED,

        @SerialName("value")
        VALUE,

        @SerialName("free")
        FREE,

        @SerialName("paid")
        PAID,

        @SerialName("restrict")
        RESTRICT,

        @SerialName("unknown")
        UNKNOWN;

        companion object
    }

    /**
     * terms has Int keys, so kotlinx.serialization parses a JSON key like "12" into 12, and a
     * non-numeric key fails. The lists segmentDurations, segmentsTime and segmentAirports are
     * decoded separately, and their sizes are never checked against segments.
     */
    @Serializable
    data class Ticket(
        val terms: Map<Int, Term>,
        @SerialName("xterms") val xTerms: Map<Int, Map<String, Term>>,
        @SerialName("validating_carrier")
        val validatingCarrier: String,
        @SerialName("segment") val segments: List<Segment>,
        @SerialName("total_duration") val totalDuration: Long,
        @SerialName("stops_airports")
        val stopsAirports: List<String>,
        @SerialName("is_charter") val isCharter: Boolean,
        @SerialName("max_stops") val maxStops: Int,
        @SerialName("max_stop_duration") val maxStopDuration: Int,
        @SerialName("min_stop_duration")
        val minStopDuration: Int? = null,
        val carriers: List<String>,
        @SerialName("segment_durations")
        val segmentDurations: List<Long>,
        @SerialName("segments_time") val segmentsTime: List<List<Long>>,
        @SerialName("segments_airports") val segmentAirports: List<List<String>>,
        val sign: String,
        @SerialName("is_direct") val isDirect: Boolean,
        @SerialName("flight_weight")
        val flightWeight: Double,
        val popularity: Double,
        @SerialName("is_mixed")
        val isMixed: List<String>? = null,
        @SerialName("segments_rating")
        val segmentsRating: Double? = null,
        val tags: List<String>? = null
    ) {
        companion object

        /**
         * price, unifiedPrice and url are Int, so a fractional value such as 12.5 fails decoding.
         */
        @Serializable
        data class Term(
            val currency: String,
            val price: Int,
            @SerialName("unified_price")
            val unifiedPrice: Int,
            val url: Int,
            val multiplier: Double? = null,
            @SerialName("proposal_multiplier")
            val proposalMultiplier: Double? = null
        )

        /**
         * The JSON key for flights is the singular "flight".
         */
        @Serializable
        data class Segment(
            @SerialName("flight")
            val flights: List<Flight>,
            val rating: SegmentRating? = null,
            val transfers: List<Transfer>? = null,
        )

        @Serializable
        data class SegmentRating(
            val total: Double? = null,
            val detailed: Map<String, Double>? = null,
        )

        /**
         * number holds the flight number, aircraft the optional aircraft code, and delay a
         * required delay value. Each end of the flight comes as a date string, a time string and
         * two Long timestamps, and none of these is derived from another.
         */
        @Serializable
        data class Flight(
            /**
             * Номер рейса.
             */
            val number: String,
            /**
             * Код воздушного судна.
             */
            val aircraft: String? = null,
            val arrival: String,
            @SerialName("arrival_date")
            val arrivalDate: String,
            @SerialName("arrival_time")
            val arrivalTime: String,
            @SerialName("arrival_timestamp")
            val arrivalTimestamp: Long,
            @SerialName("local_arrival_timestamp")
            val localArrivalTimestamp: Long,
            /**
             * Задержка
             */
            val delay: Int,
            val departure: String,
            @SerialName("departure_date")
            val departureDate: String,
            @SerialName("departure_time")
            val departureTime: String,
            @SerialName("departure_timestamp")
            val departureTimestamp: Long,
            @SerialName("local_departure_timestamp")
            val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String? = null,
            @SerialName("marketing_carrier")
            val marketingCarrier: String,
            @SerialName("operating_carrier")
            val operatingCarrier: String,
            @SerialName("operated_by")
            val operatedBy: String,
            val rating: Double,
            @SerialName("technical_stops")
            val technicalStops: List<TechnicalStop>? = null,
            @SerialName("trip_class")
            val tripClass: String,
            val seats: Int? = null,
            @SerialName("is_train")
            val isTrain: Boolean? = null,
            @SerialName("is_bus")
            val isBus: Boolean? = null,
            @SerialName("is_boat")
            val isBoat: Boolean? = null
        ) {
            // Only each stop's airport code is read.
            @Serializable
            public data class TechnicalStop(
                @SerialName("airport_code")
                val airportCode: String,
            )
        }

        /**
         * The property duration reads the transfer_duration key.
         */
        @Serializable
        public data class Transfer(
            val at: String,
            val to: String,
            val airports: List<String>,
            val airlines: List<String>,
            @SerialName("country_code") val countryCode: String,
            @SerialName("city_code") val cityCode: String,
            @SerialName("visa_rules") val visaRules: VisaRules,
            @SerialName("recheck_baggage") val recheckBaggage: Boolean,
            @SerialName("night_transfer") val nightTransfer: Boolean,
            @SerialName("transfer_duration") val duration: Long
        ) {

            @Serializable
            public data class VisaRules(
                val required: Boolean
            )
        }
    }

    /**
     * All five keys are required, and the default and suitable documents use DocumentType's own
     * serializer.
     */
    @Serializable
    data class TypeFlightDocument(
        @SerialName("international_flight") val internationalFlight: Boolean,
        val adult: Boolean,
        @SerialName("default_document") val defaultDocument: DocumentType,
        @SerialName("suitable_documents") val suitableDocuments: List<DocumentType>,
        @SerialName("is_middle_name_required") val isMiddleNameRequired: Boolean
    )

    /**
     * Pairs a nationality with the list found under domestic_countries.
     */
    @Serializable
    data class DomesticCountries(
        val nationality: String,
        @SerialName("domestic_countries") val domesticCountries: List<String>
    )
}
