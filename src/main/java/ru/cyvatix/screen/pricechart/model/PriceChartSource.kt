/*
 * Screens the price chart can be opened from, each with the name it reports to statistics.
 */
package ru.cyvatix.screen.pricechart.model

enum class PriceChartSource(val screenName: String) {
    DATEPICKER("datepicker"),
    WAITING("waiting"),
    RESULTS("results")
}
