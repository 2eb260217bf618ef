/*
 * Finds the ticket whose sign matches the given hash, ignoring case, and offers it for the
 * Selected badge.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgeDetector

class SelectedBadgeDetector(private val selectedTicketHash: String?) : BadgeDetector {

    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        // A null or blank hash makes every call return early, so no badge is produced.
        if (selectedTicketHash.isNullOrBlank()) {
            return
        }
        // Only the first match is kept.
        if (target == null && ticket.sign.equals(selectedTicketHash, true)) {
            target = ticket
        }
    }

    override fun candidate() = target?.let { BadgeCandidate(Badge.Selected, it) }
}
