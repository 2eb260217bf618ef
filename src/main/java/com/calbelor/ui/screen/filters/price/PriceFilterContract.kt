/*
 * Defines both sides of the price filter screen. The interactor turns search results and filter
 * state into view models and applies slider ranges. The view renders those models and emits label
 * clicks, committed ranges and live ranges while the slider is dragged.
 */
package com.calbelor.ui.screen.filters.price

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange

interface PriceFilterContract {
    interface Interactor {
        fun viewModel(): Observable<PriceFilterViewModel>
        fun changeSliderRange(sliderRange: ClosedFloatingPointRange<Double>)
        fun changePriceRangeTracking(sliderRange: ClosedFloatingPointRange<Double>)
        fun resetPriceFilter()
    }

    interface View : MvpView, ItemView<Any> {
        fun bindTo(viewModel: PriceFilterViewModel)
        fun priceLabelClicks(): Observable<Unit>
        fun priceRangeChanges(): Observable<ClosedFloatingPointRange<Double>>
        fun priceRangeTrackingChanges(): Observable<ClosedFloatingPointRange<Double>>
    }
}
