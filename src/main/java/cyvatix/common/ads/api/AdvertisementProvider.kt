/*
 * Requests one advert for a unit, template and targeting values; the Maybe allows for no result.
 */
package cyvatix.common.ads.api

import io.reactivex.Maybe

interface AdvertisementProvider {

    fun getAdvertisement(
        unitId: String,
        templateId: String,
        targetingParams: Map<String, Any>
    ): Maybe<Advertisement>
}
