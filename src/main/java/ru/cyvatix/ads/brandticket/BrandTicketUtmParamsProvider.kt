/*
 * Gathers UTM tags from the current brand-ticket advertisement into an insertion-ordered map. In
 * the content tag, placeholders are filled with the first segment of the stored search params.
 */
package ru.cyvatix.ads.brandticket

import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.repositories.searching.SearchParamsRepository

@Singleton
class BrandTicketUtmParamsProvider @Inject constructor(
    private val brandTicketRepository: BrandTicketRepository,
    private val searchParamsRepository: SearchParamsRepository
) {

    fun getUtmParams(): Map<String, String> {
        // LinkedHashMap keeps the keys in source, medium, campaign, content order; null tags, or a
        // missing advertisement, are left out, which can give an empty map.
        val map = LinkedHashMap<String, String>()
        val params = brandTicketRepository
            .advertisement
            ?.params
            ?.utmParams
        params?.source?.let { map.put("utm_source", it) }
        params?.medium?.let { map.put("utm_medium", it) }
        params?.campaign?.let { map.put("utm_campaign", it) }
        params?.content?.let { map.put("utm_content", it.replaceWithSearchParamsDirection()) }
        return map
    }

    /**
     * Each occurrence is replaced literally, origin first, e.g. "origin_iata-destination_iata"
     * with origin MOW and destination LED becomes "MOW-LED".
     */
    fun String.replaceWithSearchParamsDirection(): String {
        val firstSegment = searchParamsRepository.searchParams.segments.first()
        val replaced = replace("origin_iata", firstSegment.origin)
        return replaced
            .replace("destination_iata", firstSegment.destination)
    }
}
