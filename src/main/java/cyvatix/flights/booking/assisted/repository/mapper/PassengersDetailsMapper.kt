/*
 * Builds the API passenger record from the passenger data in booking params. Type and gender enums
 * are converted branch by branch to constants of the same name, and names, dates and nationality
 * are copied unchanged. The document is rebuilt with its type turned into a short string code.
 */
package cyvatix.flights.booking.assisted.repository.mapper

import cyvatix.flights.booking.assisted.api.model.PassengersDetails
import cyvatix.flights.booking.assisted.model.AssistedBookingParams

internal object PassengersDetailsMapper {
    fun AssistedBookingParams.PassengerData.asPassengersDetails(): PassengersDetails {
        return PassengersDetails(
            type = when (type) {
                AssistedBookingParams.PassengerType.ADULT -> {
                    PassengersDetails.PassengerType.ADULT
                }
                AssistedBookingParams.PassengerType.CHILDREN -> {
                    PassengersDetails.PassengerType.CHILDREN
                }
                AssistedBookingParams.PassengerType.INFANT -> {
                    PassengersDetails.PassengerType.INFANT
                }
            },
            gender = when (gender) {
                AssistedBookingParams.Gender.MALE -> {
                    PassengersDetails.Gender.MALE
                }
                AssistedBookingParams.Gender.FEMALE -> {
                    PassengersDetails.Gender.FEMALE
                }
            },
            firstName = firstName,
            lastName = lastName,
            secondName = secondName,
            noSecondName = noSecondName,
            birthDate = birthDate,
            nationality = nationality,
            document = PassengersDetails.DocumentDetails(
                // Short document type codes
                type = when (document.type) {
                    // For example PASSPORT is sent as PT and BIRTH_CERTIFICATE as B;
                    // expirationDate is sent under the name expires.
                    AssistedBookingParams.DocumentType.PASSPORT -> {
                        "PT"
                    }
                    AssistedBookingParams.DocumentType.BIRTH_CERTIFICATE -> {
                        "B"
                    }
                    AssistedBookingParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> {
                        "R"
                    }
                },
                number = document.number,
                expires = document.expirationDate,
                countryOfIssue = document.countryOfIssue,
            ),
        )
    }
}
