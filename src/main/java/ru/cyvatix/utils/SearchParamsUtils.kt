package ru.cyvatix.utils

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies

/**
 * Conversions between the places' types and the search segments' types.
 */
object SearchParamsUtils {

    const val PLACE_TYPE_CITY = "city"
    const val PLACE_TYPE_AIRPORT = "airport"

    /**
     * A place type ("city", "airport", …) as a segment type; anything but an airport searches
     * the whole city.
     */
    @JvmStatic
    fun convertToSegmentType(placeType: String?): Int =
        if (placeType == PLACE_TYPE_AIRPORT) Segment.TYPE_AIRPORT else Segment.TYPE_CITY

    /**
     * The place types to look a segment's code up with.
     */
    @JvmStatic
    fun convertToPlaceType(segmentType: Int): Array<String> =
        if (segmentType == Segment.TYPE_AIRPORT) arrayOf(PLACE_TYPE_AIRPORT) else arrayOf(PLACE_TYPE_CITY)

    /**
     * The route as its codes in order: origin of each segment, then the last destination.
     */
    @JvmStatic
    fun getSearchRouteList(searchParams: SearchParams): List<String> {
        val segments = searchParams.segments
        // last() below throws on an empty list.
        if (segments.isEmpty()) return emptyList()
        // A null code becomes "". For example, MOW→LED and LED→AER give [MOW, LED, AER].
        return segments.map { it.origin.orEmpty() } + segments.last().destination.orEmpty()
    }

    /**
     * The same search over whole metropolitan areas: each airport of the segments is replaced by
     * its city (when the places database knows it). Blocks on the database: call off the main
     * thread.
     */
    @JvmStatic
    fun generateSearchParamsWithMetropolyAreaIatas(searchParams: SearchParams): SearchParams {
        // The lookups below are synchronous database reads.
        val placesRepository = CyvatixDependencies.get().placesRepository()
        val segments = searchParams.segments.map { segment ->
            Segment(segment).apply {
                // Only airport ends are looked up. A missing or empty city code leaves both the
                // code and its type as they were, so a code never gets the wrong type.
                if (originType == Segment.TYPE_AIRPORT) {
                    origin?.let { placesRepository.getCityCodeForIataSync(it) }?.takeIf { it.isNotEmpty() }?.let {
                        origin = it
                        originType = Segment.TYPE_CITY
                    }
                }
                if (destinationType == Segment.TYPE_AIRPORT) {
                    destination?.let { placesRepository.getCityCodeForIataSync(it) }?.takeIf { it.isNotEmpty() }?.let {
                        destination = it
                        destinationType = Segment.TYPE_CITY
                    }
                }
            }
        }
        // The segments are set after the copy, so the rebuilt segments are the ones in the result
        // and every other param is carried over.
        return SearchParams.Builder()
            .copyFromExistedSearchParams(searchParams)
            .segments(segments)
            .build()
    }
}
