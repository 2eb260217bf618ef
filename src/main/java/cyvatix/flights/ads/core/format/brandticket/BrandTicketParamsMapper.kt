/*
 * Builds BrandTicketParams from an ad's raw string map by reading fixed keys, with the UTM fields
 * read separately.
 */
package cyvatix.flights.ads.core.format.brandticket

object BrandTicketParamsMapper {

    fun map(params: Map<String, String>): BrandTicketParams {
        // A missing gate_id becomes an empty string rather than an error. Every other missing key
        // becomes null.
        return BrandTicketParams(
            gateId = params["gate_id"] ?:"",
            airlineIata = params["airline_iata"],
            pixelUrl = params["pixel_url"],
            utmParams = mapUtmParams(params)
        )
    }

    fun mapUtmParams(params: Map<String, String>): BrandTicketParams.UtmParams {
        return BrandTicketParams.UtmParams(
            source = params["utm_source"],
            medium = params["utm_medium"],
            campaign = params["utm_campaign"],
            content = params["utm_content"]
        )
    }
}
