package com.calbelor.ui.screen.search.list.card.price

import com.calbelor.ui.screen.filters.price.PriceFilterContract
import io.reactivex.Observable

/**
 * The price filter card on the results list: the filter's contract plus the notices shown when a
 * range that would leave no hotels was widened to the nearest prices.
 */
interface PriceFilterCardContract {

    interface Interactor : PriceFilterContract.Interactor {
        /**
         * Emits each range adjustment made so that hotels stay visible. The view turns these into
         * the toasts below.
         */
        fun observeAdjustments(): Observable<PriceFilterCardInteractor.Adjustment>

        fun changePriceRange(
            filteredPrices: List<Double>,
            prevRange: ClosedRange<Double>,
            newRange: ClosedFloatingPointRange<Double>,
        )
    }

    interface View : PriceFilterContract.View {
        /**
         * The price arrives as ready text, so the view does no formatting.
         */
        fun showFilterAdjustmentNoHotelsExpensiveToast(price: String)
        fun showFilterAdjustmentNoHotelsCheaperToast(price: String)
        fun showFilterAdjustmentNoHotelsToast()
    }
}
