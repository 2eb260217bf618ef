/*
 * Picks the cheapest ticket that has a sightseeing layover for the given departure country and
 * also meets the availability criteria. That ticket is offered for the SightseeingLayover badge.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.search.badges.SightseeingBadgeAvailabilityCriteria
import ru.cyvatix.search.layover.SightseeingLayoverChecker

class SightseeingBadgeDetector(
        private val departureCountry: String,
        private val sightseeingLayoverChecker: SightseeingLayoverChecker,
        private val sightseeingCriteria: SightseeingBadgeAvailabilityCriteria
) : BadgeDetector {

    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        // The price comparison with the current target is left to cheaperThan. A replacing ticket
        // must pass the layover test first.
        if (ticket.hasSightseeingLayover() && ticket.cheaperThan(target)) {
            target = ticket
        }
    }

    override fun candidate(): BadgeCandidate? = target?.let { BadgeCandidate(Badge.SightseeingLayover, it) }

    /**
     * The criteria are checked only when the layover checker accepts the ticket, because &&
     * short-circuits.
     */
    private fun Proposal.hasSightseeingLayover(): Boolean =
            sightseeingLayoverChecker.hasSightseeingLayover(this, departureCountry) &&
                    sightseeingCriteria.match(this)
}
