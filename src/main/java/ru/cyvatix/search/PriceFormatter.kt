/*
 * Formats prices as default-locale currency strings, optionally shortening large amounts with a
 * suffix from resources. Both public methods delegate to the private format, which does all the
 * work. format passes a null code, so no currency symbol appears. formatWithCurrency passes the
 * current currency code unless given another one. A known code's symbol is upper-cased and
 * replaces the locale's own currency symbol.
 */
package ru.cyvatix.search

import com.ixdelia.utils.resources.StringProvider

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.R
import ru.cyvatix.repositories.currencies.CurrenciesRepository

@Singleton
class PriceFormatter @Inject constructor(
    private val currenciesRepository: CurrenciesRepository,
    private val stringProvider: StringProvider
) {

    fun format(price: Double, shrink: Boolean = true, showCents: Boolean = false): String =
        format(price, null, shrink, showCents)

    fun formatWithCurrency(
        price: Double,
        currencyCode: String = currenciesRepository.currentCurrencyCode,
        shrink: Boolean = true,
        showCents: Boolean = false
    ): String =
        format(price, currencyCode, shrink, showCents)

    private fun format(price: Double, currencyCode: String?, shrink: Boolean, showCents: Boolean): String {
        var shrink = shrink
        var priceFiltered = price
        // getCurrencyInstance returns a new DecimalFormat on each call, so the symbol and suffix
        // changes below apply only to this call.
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        val symbols = format.decimalFormatSymbols
        symbols.currencySymbol = getCurrencySymbols(currencyCode)
        format.decimalFormatSymbols = symbols
        format.maximumFractionDigits = if (showCents) 2 else 0
        // Shrinking starts at one million, so smaller prices always print in full even when shrink
        // is true.
        if (priceFiltered < 1000000L) {
            shrink = false
        }
        // Large prices are shown scaled down with a suffix and no fraction digits
        if (shrink) {
            val suffixes = shrinkSuffixes
            // Example: 2,500,000,000 becomes 2500 with suffixes[1], and 3,456,789 becomes 3456.789
            // and prints as 3457 with suffixes[0]. The suffix goes before any existing positive
            // suffix.
            if (priceFiltered >= 1000000000L) {
                format.positiveSuffix = suffixes[1] + format.positiveSuffix
                format.maximumFractionDigits = 0
                priceFiltered /= 1000000.0
            } else {
                format.positiveSuffix = suffixes[0] + format.positiveSuffix
                format.maximumFractionDigits = 0
                priceFiltered /= 1000.0
            }
        }
        return format.format(priceFiltered)
    }

    /**
     * An empty symbol is used when there is no code or the repository has no symbol for it.
     */
    private fun getCurrencySymbols(currencyCode: String?): String =
        if (currencyCode != null && currenciesRepository.hasSymbolForCode(currencyCode))
            currenciesRepository.getSymbol(currencyCode).toUpperCase(Locale.getDefault())
        else ""

    /**
     * Index 0 is used for thousands and index 1 for millions, so the array needs at least two
     * entries.
     */
    private val shrinkSuffixes: Array<String>
        get() = stringProvider.getStringArray(R.array.price_suffixes)
}
