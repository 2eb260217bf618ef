/*
 * Gives other modules the search-side price and currency-sign formatting and the search progress
 * stream, each bound in CoreSearchModule.
 */
package com.calbelor.core.search

import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor

interface CoreSearchApi {
    fun priceFormatter(): PriceFormatter
    fun currencySignFormatter(): CurrencySignFormatter
    fun searchProgressBarInteractor(): SearchProgressBarInteractor
}
