/*
 * Follows two proposals across detect calls: the overall cheapest, and the cheapest among those
 * the ConvenientLayoverChecker reports as having a comfortable stop. candidate turns the
 * comfortable one into a ComfortableStop badge with its bestPriceOffer. It does so only when the
 * overall cheapest is not direct and does have an uncomfortable stop. The checker is queried again
 * at that point for the cheapest ticket.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.search.layover.ConvenientLayoverChecker

class ComfortableStopBadgeDetector(private val convenientChecker: ConvenientLayoverChecker) : BadgeDetector {

    private var cheapest: Proposal? = null
    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapest)) cheapest = ticket

        if (hasComfortableStop(ticket) && ticket.cheaperThan(target)) {
            target = ticket
        }
    }

    override fun candidate(): BadgeCandidate? =
        target
            ?.let { ticket ->
                ticket.bestPriceOffer
                    ?.let { offer ->
                        // The badge is only worth showing when the cheapest ticket is neither direct nor comfortable
                        val cheapestIsAcceptable = cheapest?.let { it.isDirect || !hasUncomfortableStop(it) }

                        // cheapestIsAcceptable is null when no cheapest ticket was tracked, and
                        // the != true test treats that the same as false, so the badge is still
                        // offered in that case.
                        if (cheapestIsAcceptable != true) {
                            BadgeCandidate(
                                type = Badge.ComfortableStop,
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
