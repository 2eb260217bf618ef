/*
 * Hands out up to two tips, alternative trip then hotels. The first goes at row 5, or right after
 * the last badged row if that is later, and each next one five rows on. reset must run first to
 * fill the queue; before that, poll returns null at every slot.
 */
package ru.cyvatix.screen.results.tips

import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.max
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

class TipCardsProvider @Inject constructor(
    private val cheaperDatesProvider: CheaperDatesSuggestionProvider,
    private val cheaperRoutesProvider: CheaperRoutesSuggestionProvider,
    private val directDatesProvider: DirectDatesSuggestionProvider,
    private val hotelsSuggestionProvider: HotelsSearchSuggestionProvider
) {

    private var nextTipPosition = 5
    private var tipQueue = LinkedList<ResultsSuggestion?>()

    fun reset() {
        nextTipPosition = 5
        tipQueue = listOf(alternativeTripViewModel, hotelsPromoViewModel).toCollection(LinkedList())
    }

    fun getTipItemForPosition(position: Int, hasBadge: Boolean): ResultsSuggestion? {
        if (hasBadge) {
            // Badged rows only push the slot later, never earlier: badges at rows 0 to 6 move it
            // to 7, and the slot after that becomes 12.
            nextTipPosition = max(position + 1, nextTipPosition)
        }

        var tipToReturn: ResultsSuggestion? = null
        if (position == nextTipPosition) {
            nextTipPosition += 5
            // A null suggestion still takes its slot, so with no alternative trip the hotels tip
            // lands five rows later; once the queue is empty, poll returns null.
            tipToReturn = tipQueue.poll()
        }
        return tipToReturn
    }

    private val alternativeTripViewModel
        get() = directDatesProvider.getSuggestion()
            ?: cheaperRoutesProvider.getSuggestion()
            ?: cheaperDatesProvider.getSuggestion()

    private val hotelsPromoViewModel
        get() = hotelsSuggestionProvider.getSuggestion()

    companion object
}
