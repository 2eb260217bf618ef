/*
 * Turns a price and currency code into display text. A known currency is either shown as it is or
 * converted into the profile's currency, and the text comes from cached DecimalFormat instances
 * that can shorten large amounts with a divider and suffix. An unknown code falls back to
 * SimplePriceFormatter. The public format picks the currency and amount, the private format picks
 * the cache and scaling, and createNumberFormat builds each format once per key.
 */
package com.calbelor.core.search.priceformatter

import cyvatix.common.util.currency.SimplePriceFormatter
import com.calbelor.api.model.Currency
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.BuildInfo
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PriceFormatterImpl @Inject constructor(
    private val buildInfo: BuildInfo,
    private val profilePreferences: ProfilePreferences,
    private val currencyRepository: CurrencyRepository
) : PriceFormatter {

    /**
     * Plain and abbreviated formats are kept in separate maps because the same currency-and-digits
     * key yields a differently configured format in each.
     */
    private val numberFormats = ConcurrentHashMap<Pair<Currency, Int>, DecimalFormat>()
    private val abbreviatedNumberFormats = ConcurrentHashMap<Pair<Currency, Int>, DecimalFormat>()

    override fun format(
        price: Double,
        currency: String,
        abbreviateLowPrices: Boolean,
        useSourceCurrencyOnly: Boolean,
        defaultFractionDigits: Int
    ): String {
        // An unknown code gives null here, and the raw code then goes to the simple formatter.
        val sourceCurrency = currencyRepository.getCurrency(currency)
        return if (sourceCurrency != null) {
            // Calbelor builds, or callers that ask for it, show the price in its source currency
            // with no conversion.
            if (buildInfo.appType == BuildInfo.AppType.CALBELOR || useSourceCurrencyOnly) {
                format(price, sourceCurrency, abbreviateLowPrices, defaultFractionDigits)
            } else {
                // Conversion targets the currency code stored in profile preferences. If that code
                // is unknown, the price stays unconverted in its source currency.
                val localCurrency = currencyRepository.getCurrency(profilePreferences.currency.get())
                if (localCurrency != null) {
                    val localPrice = currencyRepository.convertPrice(price, sourceCurrency, localCurrency)
                    format(localPrice, localCurrency, abbreviateLowPrices, defaultFractionDigits)
                        ?: format(price, sourceCurrency, abbreviateLowPrices, defaultFractionDigits)
                } else {
                    format(price, sourceCurrency, abbreviateLowPrices, defaultFractionDigits)
                }
            }
        } else {
            SimplePriceFormatter.format(price, currency, defaultFractionDigits)
        }
    }

    override fun formatForBookingConfirm(price: Double, currency: String): String {
        // Booking confirmation always keeps the source currency, never abbreviates and allows two
        // fraction digits.
        return format(price, currency, abbreviateLowPrices = false, useSourceCurrencyOnly = true, defaultFractionDigits = 2)
    }

    private fun format(
        price: Double,
        currency: Currency,
        abbreviateLowPrices: Boolean,
        defaultFractionDigits: Int
    ): String {
        val numberFormatKey = currency to defaultFractionDigits
        // Abbreviation applies only when it is requested and the price reaches the divider. For
        // example, with divider 1000 a price of 999 stays plain while 2500 qualifies.
        val abbreviate = abbreviateLowPrices && currency.canAbbreviate(price)
        val formats = if (abbreviate) abbreviatedNumberFormats else numberFormats
        // Formats are cached; a concurrently stored instance wins over the freshly created one
        val numberFormat = formats[numberFormatKey]
            ?: createNumberFormat(currency, abbreviate, defaultFractionDigits).let {
                formats.putIfAbsent(numberFormatKey, it) ?: it
            }

        val abbreviation = currency.abbreviation
        return if (abbreviation != null && abbreviate) {
            // The scaled amount gets the abbreviation's fraction digits and suffix. For example,
            // 2500 over divider 1000 prints 2.5 followed by the suffix.
            numberFormat.format(price / abbreviation.divider)
        } else {
            numberFormat.format(price)
        }
    }

    private fun createNumberFormat(
        currency: Currency,
        abbreviateLowPrices: Boolean,
        defaultFractionDigits: Int
    ): DecimalFormat {
        // Starts from the default locale's currency format and swaps in the currency's own sign,
        // so grouping and sign placement still follow the locale.
        val numberFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
        val symbols = numberFormat.decimalFormatSymbols
        symbols.currencySymbol = currency.sign
        numberFormat.decimalFormatSymbols = symbols
        val abbreviation = currency.abbreviation
        if (abbreviation != null && abbreviateLowPrices) {
            // In abbreviated mode defaultFractionDigits is ignored, though it still forms part of
            // the cache key.
            numberFormat.positiveSuffix = abbreviationSuffix(numberFormat, abbreviation)
            numberFormat.maximumFractionDigits = abbreviation.fractionDigits
        } else {
            numberFormat.maximumFractionDigits = defaultFractionDigits
        }
        return numberFormat
    }

    private fun abbreviationSuffix(
        decimalFormat: DecimalFormat,
        abbreviation: Currency.Abbreviation
    ): String {
        // The abbreviation suffix goes in front of any suffix the locale already has, such as a
        // trailing sign, so that suffix is kept.
        return if (decimalFormat.positiveSuffix.isEmpty()) {
            abbreviation.suffix
        } else {
            abbreviation.suffix + decimalFormat.positiveSuffix
        }
    }

    private fun Currency.canAbbreviate(price: Double): Boolean {
        val abbreviation = abbreviation
        return abbreviation != null && price >= abbreviation.divider
    }
}
