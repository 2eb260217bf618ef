/*
 * Describes, as kotlinx.serialization classes, the JSON body of a booking init response: the
 * chosen gate's offer with its price, payment link and validation id, the alternative gates, and
 * the tickets with their legs, transfers and visa rules. Decoding fills InitResponse. InitResponse
 * holds OtherGate, Scenario and Ticket values, and Ticket in turn holds Price, Flight, Reward and
 * Transfer. Every non-null field without a default must be present in the JSON, so one missing key
 * fails the whole decode. Nullable fields that default to null stay null when their key is absent,
 * and SerialName maps each snake_case key to its camelCase property.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level response. convertedAmount is a Double while amount is a Long, so converted_amount may
 * carry a fraction but amount must be a whole number. The scenario, ticketIds and tickets lists
 * are required: an empty array decodes to an empty list, but a missing key fails. Optional parts
 * such as bluff, red and otherGates decode to null when absent.
 */
@Serializable
data class InitResponse(
    val amount: Long? = null,
    @SerialName("bargain_info")
    val bargainInfo: List<BargainInfo>? = null,
    val bluff: Bluff? = null,
    @SerialName("converted_amount")
    val convertedAmount: Double,
    @SerialName("follow_url")
    val followUrl: String? = null,
    val gate: String,
    @SerialName("other_gates")
    val otherGates: List<OtherGate>? = null,
    @SerialName("payment_url")
    val paymentUrl: String,
    @SerialName("price_changed")
    val priceChanged: Boolean,
    val red: Red? = null,
    @SerialName("search_id")
    val searchId: String,
    /**
     * Идентификатор подтверждения.
     */
    @SerialName("validation_id")
    val validationId: String,
    /**
     * Номер запроса.
     */
    @SerialName("request_id")
    val requestId: String? = null,

    /**
     * Валюта.
     */
    val currency: String,
    @SerialName("fare_families_url")
    val fareFamiliesUrl: String? = null,
    @SerialName("offers_url")
    val offersUrl: String? = null,
    @SerialName("is_fuel_payment_required")
    val isFuelPaymentRequired: Boolean,
    val scenario: List<Scenario>,
    @SerialName("ticket_ids")
    val ticketIds: List<String>,
    val tickets: List<Ticket>
) {
    /**
     * Has the same shape as a gate offer but without a gate name, and with a required amount, fee
     * and refreshedAmount. Because fee is an Int, a fractional fee, or one outside Int range,
     * fails to decode.
     */
    @Serializable
    data class Right(
        val amount: Long,
        @SerialName("bargain_info")
        val bargainInfo: List<BargainInfo>? = null,
        /**
         * Сумма.
         */
        @SerialName("converted_amount")
        val convertedAmount: Double,
        /**
         * Сервисный сбор.
         */
        val fee: Int,
        /**
         * Скорректированная цена.
         */
        @SerialName("refreshed_amount")
        val refreshedAmount: Long,
        /**
         * Номер запроса.
         */
        @SerialName("request_id")
        val requestId: String? = null,
        @SerialName("payment_url")
        val paymentUrl: String,
        /**
         * true — если цена изменилась относительно последнего результата поиска,
         * false — если не изменилась.
         */
        @SerialName("price_changed")
        val priceChanged: Boolean,
        /**
         * Валюта.
         */
        val currency: String,
        val scenario: List<Scenario>
    )

    /**
     * tokenId must be present, while value may be absent and then stays null.
     */
    @Serializable
    data class Bluff(
        @SerialName("token_id")
        val tokenId: String,
        val value: String? = null
    )

    /**
     * An alternative gate's offer, one entry of InitResponse.otherGates. Unlike the top level,
     * requestId is required here, so an other_gates entry without request_id fails decoding even
     * though the top-level response may omit it. Each gate carries its own scenario list and
     * currency.
     */
    @Serializable
    data class OtherGate(
        val amount: Long,
        @SerialName("bargain_info")
        val bargainInfo: List<BargainInfo>? = null,
        /**
         * Сумма.
         */
        @SerialName("converted_amount")
        val convertedAmount: Double,
        val gate: String,
        /**
         * Номер запроса.
         */
        @SerialName("request_id")
        val requestId: String,
        /**
         * Цена изменилась.
         */
        @SerialName("price_changed")
        val priceChanged: Boolean,
        /**
         * Платежный URL.
         */
        @SerialName("payment_url")
        val paymentUrl: String,
        val scenario: List<Scenario>,
        /**
         * Валюта.
         */
        val currency: String,
        /**
         * Ссылка для загрузки вариантов тарифных семейств.
         */
        @SerialName("fare_families_url")
        val fareFamiliesUrl: String? = null,
        /**
         * Ссылка для загрузки оферов.
         */
        @SerialName("offers_url")
        val offersUrl: String? = null
    )

    /**
     * All seven strings are required and non-null with no defaults, so an object lacking any of
     * them, for example without car, does not decode.
     */
    @Serializable
    data class FullAirport(
        /**
         * Соперник.
         */
        val rival: String,
        /**
         * Автобус.
         */
        @SerialName("ground_bus")
        val groundBus: String,
        /**
         * Метро.
         */
        @SerialName("ground_metro")
        val groundMetro: String,
        /**
         * Поезд.
         */
        @SerialName("ground_train")
        val groundTrain: String,
        /**
         * Такси.
         */
        @SerialName("ground_taxi")
        val groundTaxi: String,
        /**
         * Дополнительная о аэропорте.
         */
        val additional: String,
        /**
         * Автомобиль.
         */
        val car: String
    )

    /**
     * Pairs exactly one Ticket.Flight with one Ticket.Transfer, whereas Ticket holds lists of
     * each. Here the JSON flight and transfer values must be single objects, not arrays.
     */
    @Serializable
    data class Scenario(
        val flight: Ticket.Flight,
        val transfer: Ticket.Transfer
    )

    /**
     * info is required, while cityPair may be absent and then is null.
     */
    @Serializable
    data class Red(
        @SerialName("city_pair")
        val cityPair: String? = null,
        val info: String
    )

    /**
     * One amount in one currency. The same type is used by InitResponse, Right and OtherGate, so a
     * change here affects all three.
     */
    @Serializable
    data class BargainInfo(
        val amount: Long,
        val currency: String
    )

    /**
     * flight, rewards and transfer are required lists, and gbLink is the only optional field.
     */
    @Serializable
    data class Ticket(
        /**
         * Рейс.
         */
        val flight: List<Flight>,
        /**
         * Номер билета.
         */
        val id: String,
        @SerialName("gb_link")
        val gbLink: String? = null,
        /**
         * Стоимость билета.
         */
        val price: Price,
        /**
         * Бонусы.
         */
        val rewards: List<Reward>,
        /**
         * Трансфер.
         */
        val transfer: List<Transfer>
    ) {
        // Both type and value are kept as strings, so no numeric value is parsed here.
        @Serializable
        data class Reward(
            val type: String,
            val value: String
        )

        // fare is an Int and amount a Long, while the total and converted amounts are optional
        // Longs. Unlike the top-level converted_amount, which is a Double, a fractional
        // converted_amount inside a price fails to decode.
        @Serializable
        data class Price(
            val fare: Int,
            val amount: Long,
            @SerialName("total_amount")
            val totalAmount: Long? = null,
            @SerialName("converted_amount")
            val convertedAmount: Long? = null,
            val currency: String,
            @SerialName("total_converted_amount")
            val totalConvertedAmount: Long? = null,
            @SerialName("fare_info")
            val fareInfo: String? = null,
            @SerialName("fare_swap_info")
            val fareSwapInfo: String? = null,
            @SerialName("rich_info")
            val richInfo: String? = null
        )

        // One leg. Each end has a date and a time as strings, plus two numeric timestamps, a plain
        // one and a local one. delay and duration are Ints. isTrain, isBus and isBoat are
        // nullable, so an absent key gives null rather than false.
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
            // Here arrival_time and departure_time are Longs, whereas the same key names in Flight
            // hold strings. A stop with string times therefore fails to decode.
            @Serializable
            data class TechnicalStop(
                val airport: String,
                val duration: Int,
                @SerialName("arrival_time")
                val arrivalTime: Long,
                @SerialName("departure_time")
                val departureTime: Long
            )
        }

        // The property duration is read from the JSON key transfer_duration, not duration, so
        // changing that SerialName breaks decoding. visaRules is required, so each transfer must
        // carry a visa_rules object.
        @Serializable
        data class Transfer(
            val at: String,
            val to: String,
            val airports: List<String>,
            val airlines: List<String>,
            @SerialName("country_code")
            val countryCode: String,
            @SerialName("city_code")
            val cityCode: String,
            @SerialName("visa_rules")
            val visaRules: VisaRules,
            @SerialName("recheck_baggage")
            val recheckBaggage: Boolean,
            @SerialName("night_transfer")
            val nightTransfer: Boolean,
            @SerialName("transfer_duration")
            val duration: Long
        ) {
            /**
             * Every field is required. wellknown and allow are Booleans, and the rest are strings,
             * except duration, which is a nested object rather than a number.
             */
            @Serializable
            data class VisaRules(
                val transit: String,
                val visa: String,
                @SerialName("visa_id")
                val visaId: String,
                val wellknown: Boolean,
                val allow: Boolean,
                val basement: String,
                @SerialName("visa_name")
                val visaName: String,
                @SerialName("nationality_code")
                val nationalityCode: String,
                @SerialName("reg_id")
                val regId: String,
                @SerialName("city_code")
                val cityCode: String,
                @SerialName("reg_name")
                val regName: String,
                @SerialName("nationality_name")
                val nationalityName: String,
                val duration: Duration
            ) {
                /**
                 * Pairs a text description with a numeric amount, and both are required.
                 */
                @Serializable
                data class Duration(
                    val description: String,
                    val amount: Long
                )
            }
        }
    }
}
