/*
 * Serializable bundle of the route, dates, trip kind, direct-filter state and opening screen from
 * which the price chart screen is built.
 */
package ru.cyvatix.screen.pricechart.model

import java.io.Serializable
import org.threeten.bp.LocalDate

class PriceChartParams(
    val origin: String,
    val destination: String,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val isRoundtrip: Boolean,
    val isDirectFilterApplied: Boolean,
    val source: PriceChartSource
) : Serializable
