/*
 * Keeps the highest and second-highest rated proposals seen so far. It awards a Convenient badge
 * to the top one only when its rating is high enough and clearly ahead of the runner-up.
 */
package ru.cyvatix.search.badges.detectors

import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgeDetector

class ConvenientBadgeDetector : BadgeDetector {

    companion object {
        private const val MIN_REQUIRED_PERCENT_TO_BE_BETTER = 0.1f
        private const val MIN_REQUIRED_RATING_TO_BE_BETTER = 6f
    }

    private var topRated: Proposal? = null
    private var secondRated: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (topRated == null) {
            topRated = ticket
            return
        }
        val topRatedValue = topRated?.rating ?: 0f
        val secondRatedValue = secondRated?.rating ?: 0f
        when {
            ticket.rating > topRatedValue -> {
                secondRated = topRated
                topRated = ticket
            }

            // Ratings that tie the top are dropped. For example, ratings 8 then 8 leave
            // secondRated null, and so no badge is given.
            ticket.rating < topRatedValue && ticket.rating > secondRatedValue -> {
                secondRated = ticket
            }
        }
    }

    /**
     * Both slots must be filled. With top 7.0 and second 6.95 the gap of 0.05 is not above 0.1, so
     * there is no badge. With top 7.0 and second 6.5 the badge qualifies.
     */
    override fun candidate(): BadgeCandidate? =
        topRated
            ?.let { top ->
                secondRated
                    ?.takeIf { sec ->
                        top.rating > MIN_REQUIRED_RATING_TO_BE_BETTER &&
                                top.rating - sec.rating > MIN_REQUIRED_PERCENT_TO_BE_BETTER
                    }
                    ?.let {
                        BadgeCandidate(
                            type = Badge.Convenient,
                            ticket = top
                        )
                    }
            }
}
