/*
 * Describes the JSON body of a booking initialisation reply as kotlinx.serialization data classes,
 * where each @SerialName gives the snake_case key that a property is read from. Decoding runs top
 * down: the root holds path, session and token strings plus lists of tickets, each ticket nests
 * its flights, and each flight may nest technical stops. No property has a default value, so under
 * default Json settings every listed key must appear in the input or decoding throws. Nullable
 * types only let a present key carry JSON null, and unknown keys also fail unless the Json
 * instance is set to ignore them.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, its equals and hashCode compare every field, including the whole ticket and
 * alternative trip lists, so two responses that differ in a single nested flight are unequal.
 */
@Serializable
public data class InitResponse(
    @SerialName("_csrf")
    val csrf: String,
    @SerialName("request_flight_path")
    val requestFlightPath: String,
    @SerialName("request_hotel_path")
    val requestHotelPath: String,
    @SerialName("request_auto_path")
    val requestAutoPath: String,
    @SerialName("upsale")
    val upsale: List<Upsale>,
    @SerialName("tickets")
    val tickets: List<Ticket>,
    @SerialName("purchase_link")
    val purchaseLink: String,
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("currency_rates")
    val currencyRates: CurrencyRates,
    @SerialName("token")
    val token: String,
    @SerialName("dmcid")
    val dmcid: String,
    @SerialName("alternative_trips")
    val alternativeTrips: List<AlternativeTrip>,
    @SerialName("service_fee_refunds")
    val serviceFeeRefunds: List<ServiceFeeRefund>,
    @SerialName("search_id")
    val searchId: String,
    @SerialName("request_restrictions_path")
    val requestRestrictionsPath: String,
) {

    /**
     * One priced offer for a passenger mix given by four separate counts, with infants on lap kept
     * apart from infantsCount. flightIds is one string rather than a list, so nothing here checks
     * it against flights. paymentSystemId and generationTime may be null.
     */
    @Serializable
    public data class Ticket(
        @SerialName("provider_router")
        val providerRouter: ProviderRouter,
        @SerialName("price")
        val price: Price,
        @SerialName("online")
        val online: Boolean,
        @SerialName("touching")
        val touching: Boolean,
        @SerialName("magic_hash")
        val magicHash: String,
        @SerialName("flights")
        val flights: List<Flight>,
        @SerialName("currency_code")
        val currencyCode: String,
        @SerialName("validating_carrier")
        val validatingCarrier: String,
        @SerialName("agent_hash")
        val agentHash: String,
        @SerialName("hash")
        val hash: String,
        @SerialName("payment_system_id")
        val paymentSystemId: Long?,
        @SerialName("infants_count")
        val infantsCount: Int,
        @SerialName("has_hidden_fare_rules")
        val hasHiddenFareRules: Boolean,
        @SerialName("adults_count")
        val adultsCount: Int,
        @SerialName("children_count")
        val childrenCount: Int,
        @SerialName("infants_on_lap_count")
        val infantsOnLapCount: Int,
        @SerialName("generation_time")
        val generationTime: Long?,
        @SerialName("flight_ids")
        val flightIds: String,
    ) {

        /**
         * One leg of a ticket. Times come in three forms, text date and time, an absolute
         * timestamp and a local timestamp, and all are stored as given with no check between them.
         * technicalStops, seats and the isTrain, isBus and isBoat flags are nullable, so callers
         * must tell null apart from an empty list or false.
         */
        @Serializable
        public data class Flight(
            @SerialName("number")
            val number: String,
            @SerialName("aircraft")
            val aircraft: String?,
            @SerialName("arrival")
            val arrival: String,
            @SerialName("arrival_date")
            val arrivalDate: String,
            @SerialName("arrival_time")
            val arrivalTime: String,
            @SerialName("arrival_timestamp")
            val arrivalTimestamp: Long,
            @SerialName("local_arrival_timestamp")
            val localArrivalTimestamp: Long,
            @SerialName("delay")
            val delay: Int,
            @SerialName("departure")
            val departure: String,
            @SerialName("departure_date")
            val departureDate: String,
            @SerialName("departure_time")
            val departureTime: String,
            @SerialName("departure_timestamp")
            val departureTimestamp: Long,
            @SerialName("local_departure_timestamp")
            val localDepartureTimestamp: Long,
            @SerialName("duration")
            val duration: Int,
            @SerialName("equipment")
            val equipment: String?,
            @SerialName("marketing_carrier")
            val marketingCarrier: String,
            @SerialName("operating_carrier")
            val operatingCarrier: String,
            @SerialName("operated_by")
            val operatedBy: String,
            @SerialName("rating")
            val rating: Double,
            @SerialName("technical_stops")
            val technicalStops: List<TechnicalStop>?,
            @SerialName("trip_class")
            val tripClass: String,
            @SerialName("seats")
            val seats: Int?,
            @SerialName("is_train")
            val isTrain: Boolean?,
            @SerialName("is_bus")
            val isBus: Boolean?,
            @SerialName("is_boat")
            val isBoat: Boolean?,
        ) {

            // A technical stop carries only its airport code.
            @Serializable
            public data class TechnicalStop(
                @SerialName("airport_code")
                val airportCode: String,
            )
        }
    }
}
