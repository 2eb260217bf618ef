package com.calbelor.ui.screen.search.list.card

import com.calbelor.ui.screen.search.list.ResultsItemModel

/**
 * What the user does with the cards of the results list.
 */
sealed class ResultsItemViewAction {
    /** The card was closed and should not come back in this search. */
    data class RemoveCard(val model: ResultsItemModel) : ResultsItemViewAction()
}
