package cyvatix.common.util.currency

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Formats prices with the device's default currency format but swaps in the symbol of the
 * requested currency.
 */
object SimplePriceFormatter {

	/**
	 * Shared template that is never mutated; each call works on its own copy, so concurrent calls
	 * keep their own symbol and digit count.
	 */
	private val defaultFormat = NumberFormat.getCurrencyInstance() as DecimalFormat

	/**
	 * Formats the price with the symbol of the given currency, or the currency code itself
	 * when no symbol is known.
	 */
	fun format(price: Double, currency: String, fractionDigits: Int = 0): String {
		val format = defaultFormat.clone() as DecimalFormat
		// getDecimalFormatSymbols() returns a copy, so it must be set back after editing
		val decimalFormatSymbols = format.decimalFormatSymbols

		// Unknown codes fall back to the code itself, e.g. "XYZ" prints as "XYZ".
		val currencySymbol = CurrencySymbols.getSymbol(currency) ?: currency
		decimalFormatSymbols.currencySymbol = currencySymbol

		format.decimalFormatSymbols = decimalFormatSymbols
		// Only the maximum is set, so a default locale minimum above fractionDigits still wins.
		// With 0, 1234.56 is rounded to 1,235 under the format's rounding mode.
		format.maximumFractionDigits = fractionDigits

		return format.format(price)
	}
}
