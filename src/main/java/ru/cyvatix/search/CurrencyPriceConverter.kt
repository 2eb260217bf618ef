/*
 * Converts prices using one rate per currency code from the rates repository: multiplying by the
 * rate converts into the default, dividing converts out of it. For example, with a rate of 2.0,
 * convertToDefault(10.0) gives 20.0 and convertFromDefault(20.0) gives 10.0.
 */
package ru.cyvatix.search

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.repositories.currencies.CurrenciesRepository
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository

@Singleton
class CurrencyPriceConverter @Inject constructor(
    private val currenciesRepository: CurrenciesRepository,
    private val currencyRatesRepository: CurrencyRatesRepository
) {

    fun convertToDefault(price: Double, sourceCurrencyCode: String = currenciesRepository.currentCurrencyCode): Double =
        price * getCurrencyRate(sourceCurrencyCode)

    fun convertFromDefault(price: Double, resultCurrencyCode: String = currenciesRepository.currentCurrencyCode): Double =
        price / getCurrencyRate(resultCurrencyCode)

    /**
     * A missing rate throws IllegalArgumentException, so both conversions fail rather than return
     * a number.
     */
    private fun getCurrencyRate(currencyCode: String): Double =
        currencyRatesRepository.getRateForCurrency(currencyCode)
            ?: throw IllegalArgumentException("Cannot resolve currency rate for '$currencyCode'")
}
