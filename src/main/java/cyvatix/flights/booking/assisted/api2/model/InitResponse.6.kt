package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty serializable container; Tariff nests here so its serializer lives under InitResponse's
 * namespace.
 */
@Serializable
class InitResponse
{
    // A tariff's identifiers, display name, link, code and feature set.
    @Serializable
    data class Tariff(
        val id: String,
        val name: String,
        val link: String,
        @SerialName("tariff_code") val tariffCode: String,
        val features: TariffFeatures,
    )
}
