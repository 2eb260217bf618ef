/*
 * Defines the view side of the price-chart screen. Prices, selection and screen state arrive as
 * view models through the bind methods, search failures arrive through bindSearchError, and user
 * actions leave as the stream from observeViewActions.
 */
package ru.cyvatix.screen.pricechart

import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel

interface PriceChartMvpView : MvpView {
    fun bindPricesView(viewModel: PricesViewModel)

    fun bindSelectionView(viewModel: SelectionViewModel)

    fun bindScreenView(viewModel: ScreenViewModel)

    fun bindSearchError(throwable: Throwable)

    fun observeViewActions(): Observable<PriceChartViewAction>
}
