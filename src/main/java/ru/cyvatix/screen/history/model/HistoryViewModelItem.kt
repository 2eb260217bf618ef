/*
 * One search-history entry as shown on screen, keyed by both a local and a server id.
 */
package ru.cyvatix.screen.history.model

import ru.cyvatix.core.search.params.Passengers

data class HistoryViewModelItem(
    val databaseItemId: Long,
    val serverItemId: Long,
    val places: List<String>,
    val dates: List<String>,
    val price: Long,
    val tripClass: String,
    val isOutdated: Boolean,
    val isComplex: Boolean,
    val passengers: Passengers
) {

    /**
     * Valid means at least two places and one date.
     */
    val isValid: Boolean
        get() = places.size >= 2 && dates.isNotEmpty()
}
