package cyvatix.common.util.currency

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Formats prices with the device's default currency format but swaps in the symbol of the
 * requested currency.
 */
object SimplePriceFormatter {

	/**
	 * One shared instance is mutated on every call, so concurrent calls from different threads can
	 * mix up each other's symbol or digit count.
	 */
	private val defaultFormat = NumberFormat.getCurrencyInstance() as DecimalFormat

	/**
	 * Formats the price with the symbol of the given currency, or the currency code itself
	 * when no symbol is known.
	 */
	fun format(price: Double, currency: String, fractionDigits: Int = 0): String {
		// getDecimalFormatSymbols() returns a copy, so it must be set back after editing
		val decimalFormatSymbols = defaultFormat.decimalFormatSymbols

		// Unknown codes fall back to the code itself, e.g. "XYZ" prints as "XYZ".
		val currencySymbol = CurrencySymbols.getSymbol(currency) ?: currency
		decimalFormatSymbols.currencySymbol = currencySymbol

		defaultFormat.decimalFormatSymbols = decimalFormatSymbols
		// Only the maximum is set, so a default locale minimum above fractionDigits still wins.
		// With 0, 1234.56 is rounded to 1,235 under the format's rounding mode.
		defaultFormat.maximumFractionDigits = fractionDigits

		return defaultFormat.format(price)
	}
}
