/*
 * Holds the optional start and end dates of a flight as plain strings.
 */
package ru.cyvatix.screen.subscriptionsall.model

data class FlightDates(val startDate: String?, val endDate: String?)
