/*
 * Builds brand-ticket targeting from the first search segment only, turning its origin and
 * destination codes into city codes through the places repository. Later segments are ignored, and
 * an empty segment list makes first() throw.
 */
package ru.cyvatix.ads.brandticket

import cyvatix.flights.ads.core.targeting.brandticket.BrandTicketTargetingParams
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.PlacesRepository

@Singleton
class BrandTicketTargetingParamsFactory @Inject constructor(
    private val placesRepository: PlacesRepository
) {

    fun create(searchParams: SearchParams): BrandTicketTargetingParams {
        val from = searchParams.segments.first().origin.getCityCode()
        val to = searchParams.segments.first().destination.getCityCode()
        return BrandTicketTargetingParams(
            originCity = from,
            destinationCity = to
        )
    }

    /**
     * A null city code from the looked-up place becomes an empty string, so the params never carry
     * null.
     */
    fun String.getCityCode(): String {
        val place = placesRepository.getPlaceForIataSync(this)
        return place.getCityCode() ?: ""
    }
}
