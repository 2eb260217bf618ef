/*
 * Holds the origin and destination city names used to target a brand ticket ad.
 */
package cyvatix.flights.ads.core.targeting.brandticket

data class BrandTicketTargetingParams(
    val originCity: String,
    val destinationCity: String,
)
