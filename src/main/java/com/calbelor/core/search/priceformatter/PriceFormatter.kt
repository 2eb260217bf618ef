package com.calbelor.core.search.priceformatter

/**
 * Formats prices with the currency's sign. Outside the hotels app, prices are shown in the
 * profile's currency unless useSourceCurrencyOnly; abbreviateLowPrices shortens large prices
 * (1.2k) where the currency allows it.
 */
interface PriceFormatter {

    /**
     * The defaults cover the plain case: no abbreviation, the profile's currency outside the
     * hotels app, and 0 fraction digits.
     */
    fun format(
        price: Double,
        currency: String,
        abbreviateLowPrices: Boolean = false,
        useSourceCurrencyOnly: Boolean = false,
        defaultFractionDigits: Int = 0
    ): String

    /** With kopecks/cents and always in the offer's own currency. */
    fun formatForBookingConfirm(price: Double, currency: String): String
}
