package com.calbelor.core.search.priceformatter

/**
 * Takes the offer's currency code. The sign returned can belong to another currency.
 */
interface CurrencySignFormatter {
    /** The sign of the currency the prices of the given currency are shown in. */
    fun getSign(currency: String): String
}
