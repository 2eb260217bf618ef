/*
 * Describes a flight search used to target a media banner ad: places, passenger counts, dates,
 * trip class and trip type.
 */
package cyvatix.flights.ads.core.targeting.mediabanner

import org.threeten.bp.LocalDate

data class MediaBannerTargetingParams(
    val origin: Place,
    val destination: Place,
    val tripClass: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val daysCount: String?,
    val host: String,
    val tripType: TripType
) {

    /**
     * Each part is nullable, so a place may give only an airport, a city or a country.
     */
    data class Place(
        val airport: String?,
        val city: String?,
        val country: String?
    )

    enum class TripType {
        ONE_WAY, MULTI_WAY, ROUND_TRIP
    }
}
