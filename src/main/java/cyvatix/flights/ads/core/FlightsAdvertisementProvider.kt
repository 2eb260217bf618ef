/*
 * Requests an ad for a placement from the wrapped provider and returns it with its raw params
 * converted to the placement's typed params. The placement supplies the unit and template ids and
 * both mappers.
 */
package cyvatix.flights.ads.core

import cyvatix.common.ads.api.AdvertisementProvider
import io.reactivex.Maybe

class FlightsAdvertisementProvider(private val baseProvider: AdvertisementProvider) {

    fun <ParamsType, TargetingParamsType> getAdvertisement(
        placement: FlightsAdvertisementPlacement<ParamsType, TargetingParamsType>,
        targetingParams: TargetingParamsType
    ): Maybe<TypedAdvertisement<ParamsType>> {
        // Null targeting values are dropped before the call, so {origin=MOW, date=null} is sent as
        // {origin=MOW}. If the base Maybe completes empty, this one does too.
        return baseProvider.getAdvertisement(
            unitId = placement.unitId,
            templateId = placement.templateId,
            targetingParams = placement.targetingParamsMapper(targetingParams).filterValues { it != null }.mapValues { it.value!! }
        ).map { baseAdvertisement ->
            TypedAdvertisement(
                params = placement.paramsMapper(baseAdvertisement.params),
                baseAdvertisement = baseAdvertisement
            )
        }
    }
}
