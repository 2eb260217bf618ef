/*
 * Models an initialization response decoded with kotlinx.serialization: search settings plus a
 * nested Airport record, whose snake_case JSON keys SerialName maps onto camelCase properties.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only checkin and checkout accept JSON null, but no property has a default, so under default Json
 * settings every key must be present or decoding throws.
 */
@Serializable
data class InitResponse(
    val checkin: String?,
    val checkout: String?,
    val guests: Int,
    val radius: Int,
    val lang: String,
    val currency: String,
    val requiredFields: RequiredFields,
    val propertyTypes: List<String>,
    val airport: InitResponse.Airport,
) {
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
}
