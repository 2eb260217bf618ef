/*
 * Builds the analytics parameter map for a flight search from SearchParams. The first segment
 * supplies origin, destination, city, the route and the outbound dates. A second segment, when
 * present, supplies the return dates and the trip end. Passenger counts come from the passengers
 * object and the country from LocaleRepository's current region. A fresh map is built on every
 * call.
 */
package ru.cyvatix.analytics

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsParam.Adults
import cyvatix.common.statistics.api.StatisticsParam.Children
import cyvatix.common.statistics.api.StatisticsParam.City
import cyvatix.common.statistics.api.StatisticsParam.ContentId
import cyvatix.common.statistics.api.StatisticsParam.ContentType
import cyvatix.common.statistics.api.StatisticsParam.Country
import cyvatix.common.statistics.api.StatisticsParam.DepartingArrival
import cyvatix.common.statistics.api.StatisticsParam.DepartingDeparture
import cyvatix.common.statistics.api.StatisticsParam.Destination
import cyvatix.common.statistics.api.StatisticsParam.Infants
import cyvatix.common.statistics.api.StatisticsParam.Nights
import cyvatix.common.statistics.api.StatisticsParam.Origin
import cyvatix.common.statistics.api.StatisticsParam.Passengers
import cyvatix.common.statistics.api.StatisticsParam.ReturningArrival
import cyvatix.common.statistics.api.StatisticsParam.ReturningDeparture
import cyvatix.common.statistics.api.StatisticsParam.TravelClass
import cyvatix.common.statistics.api.StatisticsParam.TravelEnd
import cyvatix.common.statistics.api.StatisticsParam.TravelStart
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.statistics.converter.TripClassConverter

class StatisticsMapper(
    private val localeRepository: LocaleRepository
) {

    fun mapSearchParams(searchParams: SearchParams): Map<StatisticsParam, Any> {

        // first() throws on an empty segment list, so callers must pass at least one segment.
        val departureDate = searchParams.segments.first().date
        // With a single segment the trip end equals the departure date, which later stops Nights
        // from being added. Segments past index 1 are ignored.
        val lastDestinationDate =
            if (searchParams.segments.size > 1) searchParams.segments[1].date else departureDate

        val params = mutableMapOf<StatisticsParam, Any>().apply {
            put(ContentType, "flight")
            put(ContentId, searchParams.route)
            put(Origin, searchParams.segments.first().origin)
            put(Destination, searchParams.segments.first().destination)
            put(City, searchParams.segments[0].destination)
            put(Country, localeRepository.currentRegion)
            // The outbound date fills both departing keys and TravelStart with the same value.
            searchParams.segments[0].date.let {
                put(DepartingDeparture, it)
                put(DepartingArrival, it)
                put(TravelStart, it)
            }
            if (searchParams.segments.size >= 2) {
                searchParams.segments[1].date.let {
                    put(ReturningDeparture, it)
                    put(ReturningArrival, it)
                }
            }
            put(TravelEnd, lastDestinationDate)
            put(Adults, searchParams.passengers.adults)
            put(Children, searchParams.passengers.children)
            put(Infants, searchParams.passengers.infants)
            put(Passengers, searchParams.passengers.passengersCount)
            // Dates are compared as raw strings and parsed only when they differ, so one-way
            // searches get no Nights entry. Parsing expects yyyy-MM-dd, and any other form makes
            // LocalDate.parse throw.
            if (departureDate != lastDestinationDate) {
                val departureDateLocalDate =
                    LocalDate.parse(departureDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                val lastDestinationLocalDate =
                    LocalDate.parse(lastDestinationDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                put(Nights, DateUtils.daysBetween(departureDateLocalDate, lastDestinationLocalDate))
            }
            put(TravelClass, TripClassConverter.convert(searchParams.tripClass))
        }

        return params
    }

    /**
     * Joins the first segment's origin and destination with a hyphen, so MOW and LED give MOW-LED.
     * It is declared inside the class, so it can only be used within a StatisticsMapper scope.
     */
    val SearchParams.route: String
        get() {
            val segment = segments.first()
            return "${segment.origin}-${segment.destination}"
        }
}
