/*
 * Contract for badge detectors: detect receives tickets one at a time, then candidate returns the
 * chosen badge, ticket and optional offer, or null.
 */
package ru.cyvatix.search.badges

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.Terms

interface BadgeDetector {
    fun detect(ticket: Proposal)
    fun candidate(): BadgeCandidate?

    data class BadgeCandidate(
        val type: Badge,
        val ticket: Proposal,
        val offer: Terms? = null,
    )
}
