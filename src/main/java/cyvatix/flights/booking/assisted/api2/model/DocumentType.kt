package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Passenger document types as the assisted API names them on the wire.
 */
@Serializable
enum class DocumentType {
    /**
     * Only these SerialName strings reach the wire; the Kotlin entry names can change freely.
     */
    @SerialName("passport")
    PASSPORT,

    @SerialName("birth_certificate")
    BIRTH_CERTIFICATE,

    @SerialName("russian_national_passport")
    RUSSIAN_NATIONAL_PASSPORT,
}
