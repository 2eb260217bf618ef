/*
 * Names what the price filter takes from its host: the search and filters repositories, the price,
 * currency sign and distance formatters, Rx schedulers and profile preferences.
 */
package com.calbelor.ui.screen.filters.price

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.rx.RxSchedulers

interface PriceFilterDependencies {
    fun searchRepository(): SearchRepository
    fun filtersRepository(): FiltersRepository
    fun priceFormatter(): PriceFormatter
    fun currencySignFormatter(): CurrencySignFormatter
    fun rxSchedulers(): RxSchedulers
    fun profilePreferences(): ProfilePreferences
    fun distanceFormatter(): DistanceFormatter
}
