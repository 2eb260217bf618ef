/*
 * Describes each flight ad placement as a singleton that pairs an ad unit path and template id
 * with two conversion functions. Incoming ad fields arrive as a string map and go through
 * paramsMapper to become typed params. Typed targeting params go through targetingParamsMapper to
 * become a key-value map. The sealed hierarchy fixes the set of placements to the three objects
 * below.
 */
package cyvatix.flights.ads.core

import cyvatix.flights.ads.core.format.brandticket.BrandTicketParams
import cyvatix.flights.ads.core.format.brandticket.BrandTicketParamsMapper
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParamsMapper
import cyvatix.flights.ads.core.targeting.brandticket.BrandTicketTargetingParams
import cyvatix.flights.ads.core.targeting.brandticket.BrandTicketTargetingParamsMapper
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParamsMapper

/**
 * ParamsType is only produced (out) and TargetingParamsType only consumed (in), so a placement can
 * be used through a wider result type or a narrower targeting type.
 */
sealed class FlightsAdvertisementPlacement<out ParamsType, in TargetingParamsType> {

    abstract val unitId: String
    abstract val templateId: String
    internal abstract val paramsMapper: (Map<String, String>) -> ParamsType
    /**
     * Values may be null, so a targeting key can be present with no value.
     */
    internal abstract val targetingParamsMapper: (TargetingParamsType) -> Map<String, Any?>

    /**
     * Brand ticket
     */
    object BrandTicketPlacement : FlightsAdvertisementPlacement<BrandTicketParams, BrandTicketTargetingParams>() {
        override val unitId: String = "/NETWORK_CODE/BRAND_TICKET_AD_UNIT"
        override val templateId: String = "BRAND_TICKET_TEMPLATE_ID"
        override val paramsMapper = BrandTicketParamsMapper::map
        override val targetingParamsMapper = BrandTicketTargetingParamsMapper::map
    }

    /**
     * Media banner
     */
    object ResultsPlacement : FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>() {
        override val unitId: String = "/NETWORK_CODE/RESULTS_AD_UNIT"
        override val templateId: String = "MEDIA_BANNER_TEMPLATE_ID"
        override val paramsMapper = MediaBannerParamsMapper::map
        override val targetingParamsMapper = MediaBannerTargetingParamsMapper::map
    }

    /**
     * Media banner
     */
    object TicketDetailsPlacement : FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>() {
        /**
         * Shares its template id and both mappers with ResultsPlacement; only unitId tells the two
         * apart.
         */
        override val unitId: String = "/NETWORK_CODE/TICKET_DETAILS_AD_UNIT"
        override val templateId: String = "MEDIA_BANNER_TEMPLATE_ID"
        override val paramsMapper = MediaBannerParamsMapper::map
        override val targetingParamsMapper = MediaBannerTargetingParamsMapper::map
    }
}
