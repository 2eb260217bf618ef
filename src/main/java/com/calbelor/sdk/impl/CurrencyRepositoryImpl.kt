/*
 * Caches the API's currency list in memory plus a code-keyed map, both filled by the first
 * successful observeCurrencies call; getCurrency reads only that map, so it yields null until
 * then.
 */
package com.calbelor.sdk.impl

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Currency
import com.calbelor.sdk.CurrencyRepository
import io.reactivex.Single

internal class CurrencyRepositoryImpl(
    private val api: CalbelorApi
) : CurrencyRepository {
    private var currencyCache: List<Currency>? = null
    private var currencyMap: Map<String, Currency>? = null

    override fun observeCurrencies(): Single<List<Currency>> {
        val cache = currencyCache
        return if (cache != null) {
            Single.just(cache)
        } else {
            // A failed request yields an empty list that is not cached, so a later call asks again.
            api.currencyList()
                .doOnSuccess { list ->
                    currencyCache = list
                    currencyMap = list.associateBy { it.code }
                }
                .onErrorReturnItem(emptyList())
        }
    }

    override fun convertPrice(price: Double, from: Currency, to: Currency): Double {
        // The rates act as multiplier and divisor: 100 with from.rate 2 and to.rate 4 gives 100 *
        // 2 / 4 = 50.
        return price * from.rate / to.rate
    }

    override fun getCurrency(code: String): Currency? {
        return currencyMap?.get(code.toUpperCase())
    }
}
