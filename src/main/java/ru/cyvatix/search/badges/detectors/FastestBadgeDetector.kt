/*
 * Collects non-direct proposals whose total duration falls under a threshold set
 * MAX_TICKET_DURATION_DIFF above the shortest seen, then badges the cheapest of them by
 * totalPriceWithFilters. A direct ticket sets smallestDuration to Int.MIN_VALUE as a sentinel.
 * That clears targets and makes every later detect return early, so candidate then yields null.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.sort.comparator.DurationComparator

class FastestBadgeDetector : BadgeDetector {

    companion object {
        private const val MAX_TICKET_DURATION_DIFF = 20
    }

    private val targets = mutableListOf<Proposal>()

    private var smallestDuration = Int.MAX_VALUE

    override fun detect(ticket: Proposal) {
        // Once a direct ticket shows up, the badge is disabled for the rest of the search
        if (ticket.isDirect || smallestDuration == Int.MIN_VALUE) {
            smallestDuration = Int.MIN_VALUE
            if (targets.isNotEmpty()) {
                targets.clear()
            }

            return
        }

        val ticketDuration = ticket.totalDuration

        if (ticketDuration < smallestDuration) {
            // smallestDuration holds the threshold, not the minimum. E.g. duration 100 sets it to
            // 120; a later 110 passes (110 < 120), leaves it at 120 and keeps the 100 ticket.
            smallestDuration = minOf(smallestDuration, ticketDuration + MAX_TICKET_DURATION_DIFF)
            // Drops tickets now outside the tightened threshold. For example, with the threshold
            // at 120 and a 115 ticket held, a new 90 ticket lowers the threshold to 110 and
            // removes the 115.
            targets.removeAll { it.totalDuration > smallestDuration }
            targets.add(ticket)
        }
    }

    override fun candidate(): BadgeCandidate? {
        // findCheapest replaces its pick only on a strictly lower price. Because the list is
        // sorted by DurationComparator first, ties in totalPriceWithFilters go to the ticket that
        // comes first in duration order.
        val first = targets.sortedWith(DurationComparator()).findCheapest()
        return first
            ?.let { target ->
                BadgeCandidate(
                    type = Badge.Fastest,
                    ticket = target
                )
            }
    }

    /**
     * Returns null for an empty list. Otherwise it scans once, keeping the first element until a
     * strictly cheaper one appears.
     */
    private fun List<Proposal>.findCheapest() =
        iterator()
            .takeIf(Iterator<Proposal>::hasNext)
            ?.let { iterator ->
                var cheapest: Proposal = iterator.next()
                if (iterator.hasNext()) {
                    var cheapestTotalPriceWithFilters = cheapest.totalPriceWithFilters
                    iterator.forEach { proposal ->
                        val totalPriceWithFilters = proposal.totalPriceWithFilters
                        if (cheapestTotalPriceWithFilters > totalPriceWithFilters) {
                            cheapest = proposal
                            cheapestTotalPriceWithFilters = totalPriceWithFilters
                        }
                    }
                }
                cheapest
            }
}
