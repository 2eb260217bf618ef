/*
 * Tracks the overall cheapest proposal by cheaperThan and, among direct proposals, the one that
 * wins each baggageOfferCheaper comparison. candidate builds a DirectWithBags badge from that
 * direct ticket and its firstOfferWithBaggage. It returns null when no direct target was set, when
 * the target has no baggage offer, or when the overall cheapest is itself direct, because then the
 * direct choice is already the cheapest.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.baggageOfferCheaper
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector

class CheapestDirectWithBaggageBadgeDetector : BadgeDetector {

    private var cheapest: Proposal? = null
    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapest)) cheapest = ticket
        if (ticket.isDirect && ticket.baggageOfferCheaper(target)) target = ticket
    }

    override fun candidate(): BadgeCandidate? =
        target
            ?.let { ticket ->
                ticket.firstOfferWithBaggage
                    ?.let { offer ->
                        if (cheapest?.isDirect != true) {
                            BadgeCandidate(
                                type = Badge.DirectWithBags,
                                ticket = ticket,
                                offer = offer
                            )
                        } else {
                            null
                        }
                    }
            }
}
