/*
 * Copies email and phone from booking contact data into the API ContactInfo, with no checks or
 * conversion.
 */
package cyvatix.flights.booking.assisted.repository.mapper

import cyvatix.flights.booking.assisted.api.model.ContactInfo
import cyvatix.flights.booking.assisted.model.AssistedBookingParams

internal object ContactInfoMapper {
    fun AssistedBookingParams.ContactData.asContactInfo(): ContactInfo {
        return ContactInfo(
            email = email,
            phone = phone,
        )
    }
}
