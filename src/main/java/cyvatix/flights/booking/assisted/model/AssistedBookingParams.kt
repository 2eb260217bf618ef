/*
 * Holds an assisted flight booking request and converts it to and from JSON with
 * kotlinx.serialization. The request groups passengers, contact details, the chosen tariff id and
 * the extra baggage. stringify and parse both use the Stable JSON configuration, so text written
 * by one reads back through the other.
 */
package cyvatix.flights.booking.assisted.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingParams(
    val passengers: List<PassengerData>,
    val contacts: ContactData,
    val selectedTariffId: String,
    val extraBaggage: ExtraBaggageData
) {
    /**
     * Builds a new Json instance on every call.
     */
    fun stringify(): String = Json(JsonConfiguration.Stable).stringify(serializer(), this)

    @Serializable
    data class PassengerData(
        val type: PassengerType,
        val gender: Gender,
        val firstName: String,
        val lastName: String,
        val secondName: String?,
        val noSecondName: Boolean?,
        val birthDate: String,
        val nationality: String,
        val document: Document
    )

    @Serializable
    enum class PassengerType {
        // Each SerialName repeats the constant's name, so renaming a constant leaves the JSON
        // value unchanged while its annotation stays.
        @SerialName("ADULT")
        ADULT,

        @SerialName("CHILDREN")
        CHILDREN,

        @SerialName("INFANT")
        INFANT,
    }

    @Serializable
    enum class Gender {
        @SerialName("MALE")
        MALE,

        @SerialName("FEMALE")
        FEMALE
    }

    @Serializable
    data class Document(
        val type: DocumentType,
        val number: String,
        val expirationDate: String,
        val countryOfIssue: String
    )

    @Serializable
    enum class DocumentType {
        @SerialName("PASSPORT")
        PASSPORT,

        @SerialName("BIRTH_CERTIFICATE")
        BIRTH_CERTIFICATE,

        @SerialName("RUSSIAN_INTERNAL_PASSPORT")
        RUSSIAN_INTERNAL_PASSPORT,
    }

    @Serializable
    data class ContactData(
        val email: String,
        val phone: String
    )

    @Serializable
    data class ExtraBaggageData(
        val totalPrice: Double,
        val baggage: List<ExtraBaggage>
    )

    @Serializable
    data class ExtraBaggage(
        val passenger: Int,
        val weight: String,
        val count: Int
    )

    companion object {
        /**
         * Throws if the text does not fit the serialized shape, for example when an enum value
         * matches none of the SerialName values.
         */
        fun parse(string: String): AssistedBookingParams = Json(JsonConfiguration.Stable).parse(serializer(), string)
    }
}
