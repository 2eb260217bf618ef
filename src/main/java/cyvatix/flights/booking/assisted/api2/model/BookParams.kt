/*
 * Models a booking request for a selected tariff as kotlinx.serialization classes, with
 * passengers, their documents and one contact, and maps Kotlin names onto snake_case keys.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookParams(
    @SerialName("selected_tariff_id")
    val selectedTariffId: String,
    val passengers: List<Passenger>,
    val contact: BookingContact,
) {

    @Serializable
    data class BookingContact(
        val email: String,
        val phone: String,
    )

    @Serializable
    data class Passenger(
        val gender: Gender,
        @SerialName("first_name")
        val firstName: String,
        @SerialName("last_name")
        val lastName: String,
        @SerialName("second_name")
        val secondName: String?,
        @SerialName("no_second_name")
        val noSecondName: Boolean?,
        @SerialName("birth_date")
        val birthDate: String,
        val nationality: String,
        val document: PassengerDocument,
    )

    /**
     * expirationDate is read and written under the key "expires".
     */
    @Serializable
    data class PassengerDocument(
        val type: DocumentType,
        @SerialName("country_of_issue")
        val countryOfIssue: String,
        val number: String,
        @SerialName("expires")
        val expirationDate: String,
    )

    @Serializable
    enum class Gender {
        /**
         * Encoded as lowercase "male" and "female" rather than the constant names.
         */
        @SerialName("male")
        MALE,

        @SerialName("female")
        FEMALE,
    }
}
