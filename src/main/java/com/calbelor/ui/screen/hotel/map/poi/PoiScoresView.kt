/*
 * Contract for a view that lists point-of-interest score items with a collapsed count, can
 * collapse them, and reports user clicks through the viewActions relay.
 */
package com.calbelor.ui.screen.hotel.map.poi

import cyvatix.common.mvp.MvpView
import com.jakewharton.rxrelay2.PublishRelay

interface PoiScoresView : MvpView {

    val viewActions: PublishRelay<Any>

    fun bindTo(items: List<Any>, collapsedItemsCount: Int)

    fun collapse()

    sealed class Action {
        data class OnItemClick(val item: DistanceMapPoiItemViewModel)
        data class OnToggleExpandClick(val poiScoreId: String)
    }
}
