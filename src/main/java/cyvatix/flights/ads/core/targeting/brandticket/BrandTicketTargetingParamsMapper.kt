package cyvatix.flights.ads.core.targeting.brandticket

import java.util.Locale

/**
 * The result depends on the device locale; under a Turkish locale, "I" lower-cases to a dotless
 * "ı".
 */
object BrandTicketTargetingParamsMapper {

    /**
     * The route's cities, lower-cased with the device locale like the media banner's.
     */
    fun map(params: BrandTicketTargetingParams): Map<String, Any?> =
        mapOf(
            "orgn_city" to params.originCity.lowercase(Locale.getDefault()),
            "dest_city" to params.destinationCity.lowercase(Locale.getDefault())
        )
}
