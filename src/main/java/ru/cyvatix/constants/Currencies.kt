package ru.cyvatix.constants

import java.util.Locale

/**
 * Currency defaults.
 */
object Currencies {

    const val RUB = "rub"
    const val USD = "usd"
    const val EUR = "eur"

    /**
     * The currency of the device's country (lower-case code), or US dollars when the country has
     * none that Java knows.
     */
    @JvmStatic
    fun getDefaultCurrency(): String = try {
        // ROOT keeps the lower-casing independent of the device language, so a Turkish locale
        // can't alter the letters.
        java.util.Currency.getInstance(Locale.getDefault()).currencyCode.toLowerCase(Locale.ROOT)
    } catch (e: IllegalArgumentException) {
        // Reached when the default locale has no country, or one Java doesn't know.
        USD
    }
}
