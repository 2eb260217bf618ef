/*
 * Converts airport data to the assisted booking airport, taking the "pr" case form only when cases
 * is non-null.
 */
package ru.cyvatix.utils.extentions

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import ru.cyvatix.core.search.`object`.AirportData

fun AirportData.toAssistedBookingAirport(): AssistedBookingInitParams.Airport {
    return AssistedBookingInitParams.Airport(
        name,
        city,
        cases?.getValue("pr"),
    )
}
