/*
 * Keeps the single cheapest proposal seen across detect calls, replacing it whenever cheaperThan
 * says a new ticket beats the stored one. candidate wraps that proposal and its bestPriceOffer as
 * a Cheapest badge, and returns null when there is no proposal or no such offer.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector

class CheapestBadgeDetector : BadgeDetector {

    private var cheapest: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapest)) {
            cheapest = ticket
        }
    }

    override fun candidate(): BadgeCandidate? =
        cheapest
            ?.let { ticket ->
                ticket.bestPriceOffer
                    ?.let { offer ->
                        BadgeCandidate(
                            type = Badge.Cheapest,
                            ticket = ticket,
                            offer = offer
                        )
                    }
            }
}
