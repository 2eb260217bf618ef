/*
 * A provider that never yields an advert: every request completes empty, so callers always take
 * their no-advert path.
 */
package cyvatix.common.ads.stub

import cyvatix.common.ads.api.Advertisement
import cyvatix.common.ads.api.AdvertisementProvider
import io.reactivex.Maybe

object StubAdvertisementProvider : AdvertisementProvider {

    override fun getAdvertisement(
        unitId: String,
        templateId: String,
        targetingParams: Map<String, Any>
    ): Maybe<Advertisement> =
        Maybe.empty()
}
