/*
 * Turns the passenger mix and the stored per-passenger preference into a pluralised hint for the
 * price chart search button. priceHint picks the plural resource, and getPriceHint fills it with
 * passengersCount, which drops to 1 when prices are shown per passenger.
 */
package ru.cyvatix.utils

import androidx.annotation.PluralsRes
import com.ixdelia.utils.resources.StringProvider
import javax.inject.Inject
import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.preferences.AppPreferences

class PassengerPriceHintFormatter @Inject constructor(
    private val appPreferences: AppPreferences,
    private val passengers: Passengers,
    private val stringProvider: StringProvider
) {

    val priceHint: String?
        get() = when {
            // A lone passenger gets no hint, so callers must handle null.
            isSinglePassenger -> null
            shouldSpecifyAdults -> getPriceHint(R.plurals.price_chart_search_button_passengers_adults)
            else -> getPriceHint(R.plurals.price_chart_search_button_passengers)
        }

    val passengersCount: Int
        get() = if (isPerPassenger) 1 else passengers.paidPassengersCount

    val isPerPassenger: Boolean
        get() = appPreferences.totalPricePerPassenger.get()

    val isSinglePassenger: Boolean
        get() = passengers.passengersCount == 1

    /**
     * True only when adults travel with infants and no children, e.g. 2 adults, 0 children, 1
     * infant.
     */
    val shouldSpecifyAdults: Boolean
        get() = passengers.children == 0 && passengers.infants > 0

    fun getPriceHint(@PluralsRes resId: Int): String =
        stringProvider.getQuantityString(resId, passengersCount, passengersCount)

    @Deprecated(message = "Will be removed. Shouldn't be here")
    fun formatPrice(price: Long): String = PriceUtil.formatPriceWithCurrency(price)
}
