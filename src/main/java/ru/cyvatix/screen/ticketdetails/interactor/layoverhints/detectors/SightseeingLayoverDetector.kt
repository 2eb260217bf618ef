/*
 * Decides whether a stopover suits sightseeing. It uses the proposal currently held by
 * TicketDetailsDataProvider and the country code of that proposal's first flight departure. The
 * country comes from a synchronous places lookup made on every call, so detection costs a
 * repository query each time it runs.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHint
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintDetector
import ru.cyvatix.search.layover.SightseeingLayoverChecker

class SightseeingLayoverDetector @Inject constructor(
    private val placesRepository: PlacesRepository,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val ticketDetailsDataProvider: TicketDetailsDataProvider
) : LayoverHintDetector {

    override fun detect(stopover: Stopover): LayoverHint? {
        // The proposal is read from the shared provider on every call, so it must already be set
        // before detection.
        val proposal = ticketDetailsDataProvider.proposal
        // The first entry of allFlights is taken as the trip's origin.
        val flight = proposal.allFlights.firstOrNull()

        // With no flights, an empty departure code is looked up.
        val departure = flight?.departure.orEmpty()
        // The lookup result is used immediately, with no callback.
        val countryCode = placesRepository.getPlaceForIataSync(departure).countryCode

        // A missing country code reaches the checker as an empty string rather than null.
        return LayoverHint.SIGHTSEEING_LAYOVER.takeIf {
            sightseeingLayoverChecker.isSightseeing(
                stopover,
                proposal,
                countryCode.orEmpty()
            )
        }
    }
}
