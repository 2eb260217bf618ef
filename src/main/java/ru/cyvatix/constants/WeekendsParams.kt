/*
 * Holds parameter names for the weekend screen, written with spaces and capitals.
 */
package ru.cyvatix.constants

object WeekendsParams {
    const val DEPARTURE_CITY = "Departure City"
    const val DEPARTURE_CITY_CHANGE = "Departure City Change"
    const val WEEK_TYPE = "Week Type"
}
