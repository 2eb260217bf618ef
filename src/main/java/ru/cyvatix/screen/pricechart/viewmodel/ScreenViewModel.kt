/*
 * Holds the route's city names, the trip type and an optional passenger hint.
 */
package ru.cyvatix.screen.pricechart.viewmodel

data class ScreenViewModel(
    val originCityName: String,
    val destinationCityName: String,
    val isRoundtrip: Boolean,
    val passengersCountHint: String?
)
