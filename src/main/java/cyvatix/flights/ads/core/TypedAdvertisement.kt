package cyvatix.flights.ads.core

import cyvatix.common.ads.api.Advertisement

/**
 * This is a wrapper around [Advertisement], which contains input [params] as a typed attribute.
 */
class TypedAdvertisement<ParamsType>(
    val params: ParamsType,
    private val baseAdvertisement: Advertisement
) {

    /**
     * Delegates tracking to the wrapped ad, whose data is only reachable through typed params.
     */
    fun trackClick() {
        baseAdvertisement.trackClick()
    }

    fun trackImpression() {
        baseAdvertisement.trackImpression()
    }
}
