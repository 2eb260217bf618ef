/*
 * Orders proposals ascending by the order of the badge at position index in allBadgesOf; a missing
 * badge counts as Int.MAX_VALUE, so it sorts after any present badge, and two missing badges tie.
 */
package ru.cyvatix.sort.comparator

import kotlin.comparisons.compareValues
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgesInteractor

class BadgeComparator(
    val badgesInteractor: BadgesInteractor,
    val index: Int
) : Comparator<Proposal> {

    override fun compare(proposal1: Proposal, proposal2: Proposal): Int =
        compareValues(
            badgesInteractor.allBadgesOf(proposal1).getOrNull(index)?.order ?: Int.MAX_VALUE,
            badgesInteractor.allBadgesOf(proposal2).getOrNull(index)?.order ?: Int.MAX_VALUE
        )
}
