/*
 * Computes badges for one result list and stores them in the client badges repository. markTickets
 * first clears earlier pins, then stops early when the A/B test hides badges, remote config
 * disables them, the app is the SDK build, or the list is empty. Otherwise it builds fresh
 * detectors, feeds every ticket to every detector and collects each detector's candidate. It drops
 * an overpriced comfortable-stop candidate and pins the rest. Detectors are created per call, so
 * no detector state carries over between calls.
 */
package ru.cyvatix.search.badges

import com.ixdelia.utils.BuildInfo
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.RedesignBadges
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.search.badges.detectors.CheapestBadgeDetector
import ru.cyvatix.search.badges.detectors.CheapestDirectBadgeDetector
import ru.cyvatix.search.badges.detectors.CheapestDirectWithBaggageBadgeDetector
import ru.cyvatix.search.badges.detectors.CheapestWithBaggageBadgeDetector
import ru.cyvatix.search.badges.detectors.ComfortableStopBadgeDetector
import ru.cyvatix.search.badges.detectors.ComfortableStopWithBaggageBadgeDetector
import ru.cyvatix.search.badges.detectors.ConvenientBadgeDetector
import ru.cyvatix.search.badges.detectors.FastestBadgeDetector
import ru.cyvatix.search.badges.detectors.MorningEveningBadgeDetector
import ru.cyvatix.search.badges.detectors.PopularBadgeDetector
import ru.cyvatix.search.badges.detectors.PopularDirectBadgeDetector
import ru.cyvatix.search.badges.detectors.SelectedBadgeDetector
import ru.cyvatix.search.badges.detectors.SightseeingBadgeDetector
import ru.cyvatix.search.layover.ConvenientLayoverChecker
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.utils.AppBuildInfo
import javax.inject.Inject

/**
 * Runs the badge detectors over a list of tickets and pins the found badges.
 */
internal class TicketBadgeMarker @Inject constructor(
    private val placesRepository: PlacesRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val convenientLayoverChecker: ConvenientLayoverChecker,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val sightseeingCriteria: SightseeingBadgeAvailabilityCriteria,
    private val appBuildInfo: AppBuildInfo,
    private val abTestRepository: AbTestRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val badgesRepository: ClientBadgesRepository,
) {
    fun markTickets(tickets: List<Proposal>, selectedTicketHash: String?) {
        // Clearing comes before the early returns, so a disabled or empty run still leaves no
        // stale badges pinned.
        badgesRepository.clear()
        if (abTestRepository.getTestState(RedesignBadges) == RedesignBadges.ResultDesignState.WITHOUT_BADGES) return
        if (!remoteConfigRepository.isShouldShowBadges ||
            appBuildInfo.appType == BuildInfo.AppType.SDK
        ) {
            return
        }

        if (tickets.isEmpty()) return

        // Baggage detectors are used only when the baggage coverage metric is present and
        // non-zero; a null metric counts as 0.
        val findBaggage =
            (
                searchMetricsRepository.getBaggageInfoCoverage()?.toFloat()
                    ?: 0f
                ) != 0f

        // The departure of the first flight in the first segment of the first ticket supplies the
        // country code given to the sightseeing detector.
        val departurePlace =
            tickets.first().getSegmentFlights(0).first().departure
        val countryCode =
            placesRepository.getPlaceForIataSync(departurePlace).countryCode.orEmpty()

        // listOfNotNull drops the baggage detectors when findBaggage is false, and the list order
        // sets the order of candidates and of pinning.
        val badgeDetectors = listOfNotNull(
            CheapestBadgeDetector(),
            if (findBaggage) CheapestWithBaggageBadgeDetector() else null,
            SelectedBadgeDetector(selectedTicketHash),
            CheapestDirectBadgeDetector(),
            if (findBaggage) CheapestDirectWithBaggageBadgeDetector() else null,
            ComfortableStopBadgeDetector(convenientLayoverChecker),
            if (findBaggage) ComfortableStopWithBaggageBadgeDetector(convenientLayoverChecker) else null,
            FastestBadgeDetector(),
            ConvenientBadgeDetector(),
            SightseeingBadgeDetector(countryCode, sightseeingLayoverChecker, sightseeingCriteria),
            PopularBadgeDetector(),
            MorningEveningBadgeDetector(searchParamsRepository.searchParams),
            PopularDirectBadgeDetector(),
        )

        // Every detector sees every ticket, in list order, before any candidate is read, because
        // detect returns nothing and candidate can only report what detect kept.
        tickets.forEach { ticket ->
            badgeDetectors.forEach { it.detect(ticket) }
        }

        val candidates = badgeDetectors.mapNotNull { it.candidate() }
        pin(excludeComfortableStop(candidates))
    }

    /**
     * Compares the comfortable-stop ticket's bestPrice with the totalPriceWithFilters of the
     * Direct and Fastest candidates. A missing Direct or Fastest leaves Long.MAX_VALUE, which
     * never triggers removal. Example: comfortable stop 9000 against direct 8000 is removed; with
     * no direct and fastest 12000 it stays.
     */
    private fun excludeComfortableStop(candidates: List<BadgeDetector.BadgeCandidate>): List<BadgeDetector.BadgeCandidate> {
        var directPrice = Long.MAX_VALUE
        var fastestPrice = Long.MAX_VALUE
        var comfortableStopCandidate: BadgeDetector.BadgeCandidate? = null

        // If several candidates share a type, the last one seen wins.
        for (candidate in candidates) {
            if (candidate.type == Badge.Direct) {
                directPrice = candidate.ticket.totalPriceWithFilters
            }
            if (candidate.type == Badge.Fastest) {
                fastestPrice = candidate.ticket.totalPriceWithFilters
            }
            if (candidate.type == Badge.ComfortableStop) {
                comfortableStopCandidate = candidate
            }
        }

        var candidatesForPinning = candidates
        if (comfortableStopCandidate != null &&
            (comfortableStopCandidate.ticket.bestPrice > directPrice || comfortableStopCandidate.ticket.bestPrice > fastestPrice)
        ) {
            // The comfortable stop badge is dropped when its ticket costs more than the direct or the fastest one.
            candidatesForPinning = candidatesForPinning - comfortableStopCandidate
        }

        return candidatesForPinning
    }

    /**
     * Pins in list order and passes the offer, which is null for candidates that carry none.
     */
    private fun pin(candidates: List<BadgeDetector.BadgeCandidate>) {
        candidates.forEach { candidate ->
            badgesRepository.pinBadge(candidate.type, candidate.ticket, candidate.offer)
        }
    }
}
