/*
 * Backs the after-purchase screen: it sends agency ratings and issue reports, looks up agency
 * names, and resolves the bought proposal's flights, search params and destination city for the
 * map, labels and calendar events. The proposal and searchParams fields act as a cache that
 * findProposalAndSearchParams fills from the current search results, falling back to tickets saved
 * in the subscriptions database. Each getter that takes a proposalId calls that lookup first. Once
 * both fields are set, later calls reuse them whatever id is passed, so an instance effectively
 * serves a single proposal.
 */
package ru.cyvatix.screen.afterbuy

import android.app.Application
import com.ixdelia.maps.model.LatLng
import io.reactivex.Completable
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.bookings.BookingsRepository
import ru.cyvatix.repositories.review.BuyReviewRepository
import ru.cyvatix.repositories.review.CalendarRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.DateUtils
import timber.log.Timber

@Suppress("TooManyFunctions")
class BuyReviewInteractor @Inject constructor(
    private val application: Application,
    appPreferences: AppPreferences,
    bookingsRepository: BookingsRepository,
    private val buyReviewRepository: BuyReviewRepository,
    private val calendarRepository: CalendarRepository,
    private val deviceData: DeviceDataProvider,
    private val favoritesDB: SubscriptionsDBHandler,
    private val placesRepository: PlacesRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /**
     * Filled by findProposalAndSearchParams; because the setters are public, a caller that sets
     * both fields directly makes every later lookup return early.
     */
    var proposal: Proposal? = null
    var searchParams: SearchParams? = null

    fun sendAgencyRate(gateKey: String, clickId: String, rate: Int): Completable {
        // Without search data the searchId is an empty string, and the rating is still sent with
        // it.
        val searchId = searchDataRepository.searchData?.searchId.orEmpty()

        return buyReviewRepository.sendReview(
            gateKey = gateKey,
            searchId = searchId,
            host = CoreDefined.getHost(application),
            clickId = clickId,
            rating = rate
        )
    }

    fun sendAgencyIssue(gateKey: String, clickId: String, reasons: List<String>?): Completable {
        val searchId = searchDataRepository.searchData?.searchId.orEmpty()

        return buyReviewRepository.sendIssue(
            gateKey = gateKey,
            searchId = searchId,
            host = CoreDefined.getHost(application),
            clickId = clickId,
            issues = reasons
        )
    }

    fun getFlights(proposalId: String?): List<Flight> {
        findProposalAndSearchParams(proposalId)
        return (proposal?.allFlights).orEmpty()
    }

    /**
     * fromCallable defers both the lookup and the calendar writes until subscription, and an
     * exception on any flight stops the remaining ones and fails the Completable.
     */
    fun addFlightsToCalendar(proposalSign: String?): Completable {
        return Completable.fromCallable {
            val flights = getFlights(proposalSign)
            flights.forEach { addFlightToCalendar(it) }
        }
    }

    fun getAgencyName(gateKey: String): String {
        val searchData = searchDataRepository.searchData
        val gates = searchData?.gatesInfo
        // Returns an empty string when search data, the gate map or the entry for gateKey is
        // missing.
        return gates?.get(gateKey)?.label.orEmpty()
    }

    fun addFlightToCalendar(flight: Flight) {
        val deviceDataResources = deviceData.resources

        // Both place lookups supply a city name and code used in the same order in the title and
        // description format arguments.
        val departureCity = placesRepository.getPlaceForIataSync(flight.departure)
        val arrivalCity = placesRepository.getPlaceForIataSync(flight.arrival)
        val title = deviceDataResources.getString(
            R.string.label_calendar_event_title,
            departureCity.cityName,
            departureCity.code,
            arrivalCity.cityName,
            arrivalCity.code
        )
        val content = deviceDataResources.getString(
            R.string.label_calendar_event_transfer_desc,
            flight.operatingCarrier,
            flight.number,
            departureCity.cityName,
            departureCity.code,
            arrivalCity.cityName,
            arrivalCity.code,
            flight.departureTime
        )
        // Local timestamps are scaled by 1000 before conversion, for example 3600 becomes 3600000,
        // and the event spans departure to arrival.
        calendarRepository.createEvent(
            beginTime = DateUtils.gmtDateFromLocalTimestamp(flight.getLocalDepartureTimestamp() * 1000).time,
            endTime = DateUtils.gmtDateFromLocalTimestamp(flight.getLocalArrivalTimestamp() * 1000).time,
            title = title,
            description = content
        )
    }

    fun findProposalAndSearchParams(proposalId: String?) {
        // The early return ignores proposalId once both fields are cached, so a different id still
        // yields the first proposal's data.
        if (proposal != null && searchParams != null) {
            return
        }

        try {
            val searchData = searchDataRepository.searchData
            // first throws when no proposal has a matching sign, and the catch then clears both
            // fields, even if only one lookup failed.
            proposal = searchData?.proposals?.first { it.sign == proposalId }
            searchParams = searchParamsRepository.searchParams
        } catch (e: Exception) {
            Timber.v(e, "Proposal not found or search data not available")
            proposal = null
            searchParams = null
        }

        // The fallback matches saved tickets by sign; if none match, both fields stay null and the
        // getters return empty or null results.
        if (proposal == null || searchParams == null) {
            val ticketSubData = favoritesDB.allTickets?.firstOrNull { it?.proposal?.sign == proposalId }
            proposal = ticketSubData?.proposal
            searchParams = ticketSubData?.searchParams
        }
    }

    fun getSearchParams(proposalId: String?): SearchParams? {
        findProposalAndSearchParams(proposalId)
        return searchParams
    }

    fun getDestinationCityCoordinates(proposalId: String?): LatLng? {
        findProposalAndSearchParams(proposalId)
        return searchParams
            ?.let { params ->
                if (params.segments.size > 2) return null

                params.segments
                    .first()
                    .destination
                    .let { destinationIata ->
                        val destination = placesRepository.getCityForIataSync(destinationIata)
                        // A missing latitude or longitude returns null rather than a partial
                        // coordinate.
                        val latitude = destination.coordinates?.lat ?: return@let null
                        val longitude = destination.coordinates?.lon ?: return@let null
                        LatLng(latitude, longitude)
                    }
            }
    }

    fun getDestinationCityName(proposalId: String?): String? {
        findProposalAndSearchParams(proposalId)
        // Unlike the coordinates, there is no segment-count limit here; the name always comes from
        // the first segment's destination.
        return searchParams
            ?.segments
            ?.first()
            ?.destination
            ?.let(placesRepository::getCityNameForIataSync)
    }
}
