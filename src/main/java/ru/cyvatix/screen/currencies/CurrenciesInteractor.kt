/*
 * Wraps currency and region lookups from the repositories in RxJava Single and Maybe sources, so
 * the repository is read when a source is subscribed rather than when the method is called.
 * Lookups by code or region return Maybe, which completes empty when the map has no entry for the
 * key. The region variants turn a region code into a Locale and ask the currency repository for
 * that locale's currency code. They then resolve that code in the same map.
 */
package ru.cyvatix.screen.currencies

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import ru.cyvatix.misc.Currency
import ru.cyvatix.repositories.currencies.CurrenciesRepository
import ru.cyvatix.repositories.locale.LocaleRepository

class CurrenciesInteractor @Inject constructor(
    private val currenciesRepository: CurrenciesRepository,
    private val localeRepository: LocaleRepository
) {

    companion object {
        /**
         * These keys are looked up directly in the currencies map, and any key the map lacks is
         * silently dropped by getDefaultCurrencies.
         */
        val DEFAULT_CURRENCIES = arrayOf("usd", "eur")
    }

    fun getAllCurrencies(): Single<Collection<Currency>> {
        return Single.fromCallable { currenciesRepository.currencies.values }
    }

    fun searchCurrencies(query: String): Single<Collection<Currency>> {
        return Single.fromCallable {
            currenciesRepository.currencies.values
                .filterTo(mutableListOf()) { currency ->
                    currency.name.contains(query, ignoreCase = true) ||
                            currency.code.contains(query, ignoreCase = true)
                }
        }
    }

    fun getDefaultCurrencies(): Single<Collection<Currency>> {
        return Single.fromCallable {
            DEFAULT_CURRENCIES
                .mapNotNullTo(mutableListOf()) { currenciesRepository.currencies[it] }
        }
    }

    fun getCurrentCurrency(): Single<Currency> {
        return Single.fromCallable { currenciesRepository.currentCurrency }
    }

    /**
     * Reads the repository at once on the calling thread, unlike getCurrentCurrency, which defers
     * the read to subscription.
     */
    fun getCurrentCurrencySync() = currenciesRepository.currentCurrency

    fun getCurrencyByCode(code: String): Maybe<Currency> {
        return Maybe.fromCallable { currenciesRepository.currencies[code] }
    }

    fun getUserRegionCurrency(): Maybe<Currency> {
        return getCurrencyByRegionCode(localeRepository.currentRegion)
    }

    fun getSystemRegionCurrency(): Maybe<Currency> {
        return getCurrencyByRegionCode(localeRepository.systemRegion)
    }

    private fun getCurrencyByRegionCode(region: String): Maybe<Currency> {
        return Maybe.fromCallable {
            val currencyCode = currenciesRepository.getCurrencyCodeByLocale(Locale("", region))
            // A currency code the map lacks yields null here, which makes the Maybe complete empty
            // rather than fail.
            currenciesRepository.currencies[currencyCode]
        }
    }
}
