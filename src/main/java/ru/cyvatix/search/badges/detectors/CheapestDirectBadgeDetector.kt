/*
 * Tracks two proposals while tickets stream through detect: the overall cheapest, and the cheapest
 * direct one. candidate returns a Direct badge for the direct one unless the overall cheapest is
 * already direct. A null cheapest counts as not direct.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector

class CheapestDirectBadgeDetector : BadgeDetector {

    private var cheapest: Proposal? = null
    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapest)) cheapest = ticket
        if (ticket.isDirect && ticket.cheaperThan(target)) target = ticket
    }

    override fun candidate(): BadgeCandidate? =
        target
            ?.let { ticket ->
                if (cheapest?.isDirect != true) BadgeCandidate(type = Badge.Direct, ticket = ticket) else null
            }
}
