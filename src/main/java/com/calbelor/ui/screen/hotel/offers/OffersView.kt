/*
 * Contract for the offers screen: it takes list items, loading and scroll-reset commands, and
 * emits user events through screenActions.
 */
package com.calbelor.ui.screen.hotel.offers

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface OffersView : MvpView {

    fun bindTo(items: List<ListItem>, groupByPrice: Boolean, isFiltersInInitialState: Boolean)

    fun showLoading()

    fun resetScrollState()

    val screenActions: Observable<OffersUiAction>
}
