/*
 * Describes the price load result as one of three states: still loading, failed with one of three
 * error kinds, or holding prices by date.
 */
package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

sealed class PricesViewModel {

    sealed class Error : PricesViewModel() {
        object NoConnection : Error()
        object WrongIatas : Error()

        /**
         * Keeps the cause for failures that fit neither of the two named cases.
         */
        class Unknown(val throwable: Throwable) : Error()
    }

    object Loading : PricesViewModel()

    data class Data(
        val pricesDeparture: Map<LocalDate, Float>,
        val pricesReturn: Map<LocalDate, Float>?,
        val hasDirectPrices: Boolean
    ) : PricesViewModel()
}
