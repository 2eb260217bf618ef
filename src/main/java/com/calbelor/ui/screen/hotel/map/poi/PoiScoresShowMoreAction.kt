package com.calbelor.ui.screen.hotel.map.poi

import com.jakewharton.rxrelay2.PublishRelay

/**
 * What a tap on a group's show more (or hide) row does: asks the presenter, through the view's
 * actions, to expand or collapse that group.
 */
class PoiScoresShowMoreAction(private val viewActions: PublishRelay<Any>) : (ShowMoreListItem) -> Unit {

    override fun invoke(item: ShowMoreListItem) {
        // Only the group's id is sent; the presenter decides whether to expand or collapse.
        viewActions.accept(PoiScoresView.Action.OnToggleExpandClick(item.anchorId))
    }
}
