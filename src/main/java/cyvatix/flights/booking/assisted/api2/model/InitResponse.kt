package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded with kotlinx.serialization; success defaults to null, so a body without "success" (such
 * as an error reply) still parses and the status field alone tells the outcome.
 */
@Serializable
data class InitResponse(
    val status: InitStatus,
    val success: InitSuccess? = null
) {
    @Serializable
    enum class InitStatus {
        @SerialName("success")
        SUCCESS,

        @SerialName("error")
        ERROR,
    }

    /**
     * Fields without SerialName, including document_types, are matched to JSON keys by their
     * Kotlin names; the last three default to null when absent.
     */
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

}
