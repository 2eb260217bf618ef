/*
 * Typed fields of a brand ticket ad. Only gateId is non-null, and every UTM field may be null.
 */
package cyvatix.flights.ads.core.format.brandticket

data class BrandTicketParams(
    val gateId: String,
    val airlineIata: String?,
    val pixelUrl: String?,
    val utmParams: UtmParams
) {
    data class UtmParams(
        val source: String?,
        val medium: String?,
        val campaign: String?,
        val content: String?
    )
}
