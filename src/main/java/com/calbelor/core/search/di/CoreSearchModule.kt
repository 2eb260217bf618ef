/*
 * Binds each core search interface to its implementation, so asking for the interface yields the
 * Impl.
 */
package com.calbelor.core.search.di

import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.CurrencySignFormatterImpl
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.priceformatter.PriceFormatterImpl
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.core.search.progress.SearchProgressBarInteractorImpl
import dagger.Binds
import dagger.Module

@Module
interface CoreSearchModule {

    @Binds
    fun bindPriceFormatter(impl: PriceFormatterImpl): PriceFormatter

    @Binds
    fun bindCurrencySignFormatter(impl: CurrencySignFormatterImpl): CurrencySignFormatter

    @Binds
    fun bindSearchProgressBarInteractor(impl: SearchProgressBarInteractorImpl): SearchProgressBarInteractor
}
