/*
 * Offers the most popular direct ticket, but only when the most popular ticket overall is not
 * itself direct.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgeDetector

class PopularDirectBadgeDetector : BadgeDetector {

    private var popular: Proposal? = null
    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        // Both trackers start from a threshold of 0, so tickets with popularity 0 or less are
        // never recorded.
        if (ticket.popularity > popular?.popularity ?: .0) {
            popular = ticket
        }
        if (ticket.isDirect && ticket.popularity > target?.popularity ?: .0) {
            target = ticket
        }
    }

    override fun candidate(): BadgeCandidate? = when {
        popular?.isDirect == true -> null
        else -> target?.let { BadgeCandidate(Badge.PopularDirect, it) }
    }
}
