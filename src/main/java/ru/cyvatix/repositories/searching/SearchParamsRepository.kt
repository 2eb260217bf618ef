/*
 * Holds the current search parameters and derives trip details from them. setSearchParams must run
 * before any reading property, because both lateinit sets are assigned only there. It stores the
 * given params, builds a metropolitan-area variant of them and looks up the origin's country.
 * useMetropolySearchParams chooses which of the two sets searchParams exposes. Every derived
 * property reads through searchParams, so flipping the flag changes all of them at once.
 */
package ru.cyvatix.repositories.searching

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.utils.SearchParamsUtils

@Singleton
class SearchParamsRepository @Inject constructor(
    private val searchInfo: SearchInfo,
    private val placesRepository: PlacesRepository
) {
    private lateinit var initialSearchParams: SearchParams
    private lateinit var metropolySearchParams: SearchParams
    /**
     * Public, so it can be toggled after setSearchParams without rebuilding either parameter set.
     */
    var useMetropolySearchParams = false
    var departureCountry: String = ""
        private set

    val searchParams: SearchParams
        get() = if (useMetropolySearchParams) {
            metropolySearchParams
        } else {
            initialSearchParams
        }
    /**
     * first() throws if there are no segments; a null origin becomes an empty string.
     */
    val originIata: String
        get() = searchParams.segments.first().origin ?: ""

    /**
     * Open-jaw takes the last segment's destination, e.g. A→B then C→D gives D. Other types take
     * the first segment's, e.g. B, or an empty string if it is null.
     */
    val destinationIata: String
        get() {
            val segments = searchParams.segments
            val firstSegmentDestination = segments.first().destination
            val lastSegmentDestination = segments.last().destination
            // complex search type
            return if (searchParams.type == SearchParams.TYPE_OPEN_JAW) {
                lastSegmentDestination
            } else {
                firstSegmentDestination ?: ""
            }
        }

    val departDate: String
        get() = searchParams.segments.first().date

    /**
     * One segment is treated as one-way and gives null; otherwise this is the last segment's date.
     */
    val returnDate: String?
        get() {
            val segments = searchParams.segments
            return if (segments.size == 1) {
                null
            } else {
                segments.last().date
            }
        }

    val searchTimeOfLastSearch: Long
        get() = searchInfo.lastSearchFinishTime

    val searchParamsHash: String
        get() = searchParams.hashString

    val passengersCount: Int
        get() = searchParams.passengers.passengersCount

    val passengers: Passengers
        get() = searchParams.passengers

    fun isSearchActual(): Boolean {
        // True while under 15 minutes have passed since the last search finished: at 14 minutes it
        // is actual, at 15 it is not.
        return System.currentTimeMillis() - searchTimeOfLastSearch < TimeUnit.MINUTES.toMillis(15)
    }

    fun isComplexSearch(): Boolean {
        return searchParams.type == SearchParams.TYPE_OPEN_JAW
    }

    fun isEconomyClass(): Boolean {
        return searchParams.tripClass == "Y"
    }

    fun isTwoWayFlight(): Boolean {
        // Requires both exactly two segments and the simple type, so a two-segment open-jaw search
        // does not count.
        return searchParams.segments.size == 2 && searchParams.type == SearchParams.TYPE_SIMPLE
    }

    fun setSearchParams(searchParams: SearchParams, useMetropolitanArea: Boolean) {
        initialSearchParams = searchParams
        metropolySearchParams = SearchParamsUtils.generateSearchParamsWithMetropolyAreaIatas(searchParams)
        useMetropolySearchParams = useMetropolitanArea

        // Runs after the flag is set because originIata reads through searchParams; the country
        // therefore comes from the chosen set.
        departureCountry = placesRepository.getPlaceForIataSync(originIata).countryCode ?: ""
    }
}
