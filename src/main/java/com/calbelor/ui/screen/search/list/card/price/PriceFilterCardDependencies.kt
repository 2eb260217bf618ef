/*
 * Declares the objects the price filter card takes from its enclosing scope, one accessor per
 * type. The parameters of PriceFilterCardModule's two providers use eight of these types: both
 * repositories, both formatters, profile and search preferences, the schedulers and the analytics
 * interactor.
 */
package com.calbelor.ui.screen.search.list.card.price

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Whoever implements this interface decides whether each accessor returns a shared instance or a
 * new one. Dagger needs a binding for every provider parameter, so a parameter type added to the
 * module needs an accessor here or another binding.
 */
interface PriceFilterCardDependencies {
    fun currencySignFormatter(): CurrencySignFormatter
    fun filtersAnalytics(): FiltersAnalytics
    fun filtersAnalyticsData(): FiltersAnalyticsData
    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor
    fun filtersRepository(): FiltersRepository
    fun priceFormatter(): PriceFormatter
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
    fun searchAnalyticsData(): SearchAnalyticsData
    fun searchPreferences(): SearchPreferences
    fun searchRepository(): SearchRepository
}
