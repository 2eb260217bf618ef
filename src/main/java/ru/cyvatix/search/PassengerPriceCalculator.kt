/*
 * Switches a Long price between total and per-passenger form, using the paid passenger count and
 * the totalPricePerPassenger preference, both read fresh on each access.
 */
package ru.cyvatix.search

import javax.inject.Inject

import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.preferences.AppPreferences

class PassengerPriceCalculator @Inject constructor(
    private val appPreferences: AppPreferences,
    private val passengers: Passengers
) {

    val passengersCount: Int
        get() = passengers.paidPassengersCount

    val isPerPassenger: Boolean
        get() = appPreferences.totalPricePerPassenger.get()

    /**
     * Integer division truncates, e.g. 1000 over 3 passengers gives 333; a count of zero throws
     * ArithmeticException.
     */
    fun totalToPerPassenger(price: Long, ignoreSettings: Boolean = false): Long =
        if (isPerPassenger || ignoreSettings) price / passengersCount else price

    /**
     * With the preference on and ignoreSettings false, the price comes back unchanged.
     */
    fun perPassengerToTotal(price: Long, ignoreSettings: Boolean = false): Long =
        if (!isPerPassenger || ignoreSettings) price * passengersCount else price
}
