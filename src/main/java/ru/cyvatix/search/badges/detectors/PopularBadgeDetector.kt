/*
 * Picks the most popular ticket seen and offers it for the Popular badge.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgeDetector

class PopularBadgeDetector : BadgeDetector {

    private var target: Proposal? = null

    /**
     * The first ticket sets the target. A later ticket replaces it only if its popularity is
     * strictly higher, so ties keep the earliest ticket.
     */
    override fun detect(ticket: Proposal) {
        if (target == null) {
            target = ticket
        }
        if (ticket.popularity > target?.popularity ?: .0) {
            target = ticket
        }
    }

    override fun candidate() = target?.let { BadgeCandidate(Badge.Popular, it) }
}
