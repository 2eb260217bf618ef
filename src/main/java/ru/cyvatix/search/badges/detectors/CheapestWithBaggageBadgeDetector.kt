/*
 * Remembers the proposal that wins each baggageOfferCheaper comparison against the current target.
 * On candidate it returns a CheapestWithBaggage badge carrying that proposal's
 * firstOfferWithBaggage. The result is null when no target was set or when the target has no
 * baggage offer.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.baggageOfferCheaper
import ru.cyvatix.search.badges.BadgeDetector

class CheapestWithBaggageBadgeDetector : BadgeDetector {

    var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.baggageOfferCheaper(target)) target = ticket
    }

    override fun candidate(): BadgeCandidate? =
        target
            ?.let { ticket ->
                ticket.firstOfferWithBaggage
                    ?.let { offer ->
                        BadgeCandidate(
                            type = Badge.CheapestWithBaggage,
                            ticket = ticket,
                            offer = offer
                        )
                    }
            }
}
