package ru.cyvatix.statistics.event

import ru.cyvatix.statistics.base.StatisticsEvent

/**
 * Sealed, so a `when` over search events needs no else branch.
 */
sealed class SearchEvent : StatisticsEvent() {

    /**
     * Marks the start of a search.
     */
    object StartSearch : SearchEvent()

    /**
     * Marks a successfully finished search.
     */
    object SearchSuccess : SearchEvent()
}
