/*
 * Models one passenger's identity and travel document for JSON exchange via kotlinx.serialization,
 * with the nested enums and document class encoded inside the same object.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassengersDetails(
    val type: PassengerType,
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val secondName: String?,
    val noSecondName: Boolean?,
    val birthDate: String,
    val nationality: String,
    val document: DocumentDetails
) {

    @Serializable
    enum class PassengerType {
        /**
         * Wire names are lowercase, so CHILDREN is read and written as "children".
         */
        @SerialName("adult") ADULT,
        @SerialName("children") CHILDREN,
        @SerialName("infant") INFANT,
    }

    @Serializable
    enum class Gender {
        /**
         * Unlike PassengerType, these wire names are capitalized: "Male" and "Female".
         */
        @SerialName("Male") MALE,
        @SerialName("Female") FEMALE,
    }

    @Serializable
    data class DocumentDetails(
        val countryOfIssue: String,
        val type: String,
        val expires: String,
        val number: String
    )
}
