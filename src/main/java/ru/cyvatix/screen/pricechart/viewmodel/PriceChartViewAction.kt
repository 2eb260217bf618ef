/*
 * Lists the user inputs on the price chart: picking departure or return dates, toggling direct
 * flights, and starting a search.
 */
package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

sealed class PriceChartViewAction {

    class DepartureDateSelected(val date: LocalDate) : PriceChartViewAction()

    class ReturnDateSelected(val date: LocalDate) : PriceChartViewAction()

    object OnlyDirectClicked : PriceChartViewAction()

    object StartSearch : PriceChartViewAction()
}
