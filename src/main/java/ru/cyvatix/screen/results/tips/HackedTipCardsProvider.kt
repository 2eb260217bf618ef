/*
 * Picks which suggestion card, if any, goes at each row of the results list, and expects calls in
 * row order from row 0 after reset. Badged rows are counted to find the first plain ticket. On
 * reaching it, the alternative-trip row and the hotels row five rows further on are fixed. Direct
 * flights always go at row 0, since only reset assigns that position.
 */
package ru.cyvatix.screen.results.tips

import javax.inject.Inject
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.DirectFlightsSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

class HackedTipCardsProvider @Inject constructor(
    private val cheaperDatesProvider: CheaperDatesSuggestionProvider,
    private val cheaperRoutesProvider: CheaperRoutesSuggestionProvider,
    private val directDatesProvider: DirectDatesSuggestionProvider,
    private val hotelsSuggestionProvider: HotelsSearchSuggestionProvider,
    private val directFlightsProvider: DirectFlightsSuggestionProvider,
) {
    private var firstSimpleTicketPosition: Int = 0
    private var altTripPosition: Int = -1
    private var hotelsPromoPosition: Int = -1
    private var directFlightsPosition: Int = 0

    /**
     * Computed once per instance on first use, and reset does not recompute it, unlike the
     * direct-flights getter, which asks its provider on every access.
     */
    private val alternativeTripViewModel by
        lazy {
            directDatesProvider.getSuggestion()
                ?: cheaperRoutesProvider.getSuggestion()
                ?: cheaperDatesProvider.getSuggestion()
        }
    private val hotelsPromoViewModel by lazy { hotelsSuggestionProvider.getSuggestion() }

    fun reset() {
        firstSimpleTicketPosition = 0
        altTripPosition = -1
        hotelsPromoPosition = -1
        directFlightsPosition = 0
    }

    fun getTipItemForPosition(position: Int, hasBadge: Boolean): ResultsSuggestion? {
        // The count equals the first plain row only if badged rows come first and each row is
        // asked once, in order. With rows 0 and 1 badged, row 2 matches, the alternative trip goes
        // to row 5 and hotels to row 10, or to row 7 without an alternative.
        firstSimpleTicketPosition += if (hasBadge) 1 else 0
        if (position == firstSimpleTicketPosition) {
            altTripPosition = maxOf(firstSimpleTicketPosition, 5)
            hotelsPromoPosition =
                (if (alternativeTripViewModel != null) altTripPosition else firstSimpleTicketPosition) +
                    5
        }

        // Until the first plain ticket is reached, both tip positions stay at -1 and cannot match
        // a real position. Hotels are checked first: they share row 5 with the alternative trip
        // only when there is no alternative to show there.
        return when (position) {
            hotelsPromoPosition -> hotelsPromoViewModel
            altTripPosition -> alternativeTripViewModel
            directFlightsPosition -> directFlightsViewModel
            else -> null
        }
    }

    private val directFlightsViewModel
        get() = directFlightsProvider.getSuggestion()

    companion object
}
