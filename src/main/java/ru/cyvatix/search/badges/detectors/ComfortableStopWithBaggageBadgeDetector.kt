/*
 * Tracks the overall cheapest proposal by cheaperThan and, among proposals the
 * ConvenientLayoverChecker says have a comfortable stop, the one with the cheaper baggage offer.
 * candidate yields a ComfortableStopBags badge with that proposal's firstOfferWithBaggage. It
 * returns null if the proposal has no baggage offer, or if the overall cheapest is direct or free
 * of uncomfortable stops.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.baggageOfferCheaper
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.search.layover.ConvenientLayoverChecker

class ComfortableStopWithBaggageBadgeDetector(private val convenientChecker: ConvenientLayoverChecker) : BadgeDetector {

    private var cheapest: Proposal? = null
    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapest)) cheapest = ticket

        // The comfort check runs first, so baggage prices are compared only for tickets that
        // qualify. This means target can stay null even while cheapest is set.
        if (hasComfortableStop(ticket) && ticket.baggageOfferCheaper(target)) {
            target = ticket
        }
    }

    override fun candidate(): BadgeCandidate? =
        target
            ?.let { ticket ->
                ticket.firstOfferWithBaggage
                    ?.let { offer ->
                        // The badge is only worth showing when the cheapest ticket is neither direct nor comfortable
                        val cheapestIsAcceptable = cheapest?.let { it.isDirect || !hasUncomfortableStop(it) }

                        if (cheapestIsAcceptable != true) {
                            BadgeCandidate(
                                type = Badge.ComfortableStopBags,
                                ticket = ticket,
                                offer = offer
                            )
                        } else null
                    }
            }

    private fun hasComfortableStop(proposal: Proposal) =
        convenientChecker.hasComfortableStop(proposal)

    private fun hasUncomfortableStop(proposal: Proposal) =
        convenientChecker.hasUncomfortableStop(proposal)
}
