/*
 * Presenter for the price filter card that adds two subscriptions to the shared price filter
 * presenter when a view attaches. Adjustments published by the interactor are moved to the UI
 * thread and turned into one of three toasts. Each range change from the view records the results
 * list as the analytics apply source.
 */
package com.calbelor.ui.screen.search.list.card.price

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchPreferences
import com.calbelor.ui.screen.filters.price.PriceFilterPresenter
import com.calbelor.ui.screen.search.list.card.price.PriceFilterCardInteractor.Adjustment.Segment.END
import com.calbelor.ui.screen.search.list.card.price.PriceFilterCardInteractor.Adjustment.Segment.START
import com.ixdelia.utils.rx.RxSchedulers

class PriceFilterCardPresenter(
    searchPreferences: SearchPreferences,
    private val priceFormatter: PriceFormatter,
    private val interactor: PriceFilterCardContract.Interactor,
    private val analyticsInteractor: FiltersAnalyticsInteractor,
    private val rxSchedulers: RxSchedulers,
) : PriceFilterPresenter<PriceFilterCardContract.View>(interactor, rxSchedulers) {

    /**
     * Read once when the presenter is built, so every toast price is formatted in that currency.
     */
    private val currency = searchPreferences.searchParams.get().additionalData.currency

    override fun attachView(view: PriceFilterCardContract.View) {
        super.attachView(view)

        interactor.observeAdjustments()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = {
                showAdjustment(it, view)
            })

        view.priceRangeChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(onNext = {
                analyticsInteractor.fillWithFiltersApplySource(FiltersAnalytics.FilterApplySource.RESULTS)
            })
    }

    private fun showAdjustment(adjustment: PriceFilterCardInteractor.Adjustment, view: PriceFilterCardContract.View) {
        when {
            // For example, segment START with adjustedRange 300..400 and priceRange 100..300 shows
            // the expensive toast with 300 formatted; END mirrors this with the adjusted end when
            // the adjusted start is at or below the lowest price.
            adjustment.changedSegment == START && adjustment.adjustedRange.endInclusive >= adjustment.priceRange.endInclusive -> {
                view.showFilterAdjustmentNoHotelsExpensiveToast(priceFormatter.format(adjustment.adjustedRange.start, currency))
            }
            adjustment.changedSegment == END && adjustment.adjustedRange.start <= adjustment.priceRange.start -> {
                view.showFilterAdjustmentNoHotelsCheaperToast(priceFormatter.format(adjustment.adjustedRange.endInclusive, currency))
            }
            else -> {
                // Covers BOTH, NONE and any START or END adjustment that stays inside the span of
                // filtered prices.
                view.showFilterAdjustmentNoHotelsToast()
            }
        }
    }
}
