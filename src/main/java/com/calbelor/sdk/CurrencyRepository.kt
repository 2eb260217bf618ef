/*
 * Contract for loading currencies, converting a price between two of them, and looking one up by
 * code, which may give null.
 */
package com.calbelor.sdk

import com.calbelor.api.model.Currency
import io.reactivex.Single

interface CurrencyRepository {
    fun observeCurrencies(): Single<List<Currency>>
    fun convertPrice(price: Double, from: Currency, to: Currency): Double
    fun getCurrency(code: String): Currency?
}
