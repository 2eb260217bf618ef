/*
 * Dagger module that provides the SDK's currency, preference and search objects, each a singleton
 * within CalbelorSdkComponent. The providers chain together: CurrencyRepository feeds
 * SearchEngine, which joins SearchPreferences to build SearchRepository, so one graph shares one
 * instance of each.
 */
package com.calbelor.sdk.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.engine.SearchEngine
import com.calbelor.sdk.impl.CurrencyRepositoryImpl
import com.calbelor.sdk.impl.SearchRepositoryImpl
import com.calbelor.sdk.preferences.SearchPreferencesImpl
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class CalbelorSdkModule {
    @Singleton
    @Provides
    fun provideCurrencyRepository(calbelorApi: CalbelorApi): CurrencyRepository =
        CurrencyRepositoryImpl(calbelorApi)

    @Singleton
    @Provides
    fun provideSearchPreferences(
        application: Application,
        stringProvider: StringProvider
    ): SearchPreferences = SearchPreferencesImpl(application, stringProvider)

    /**
     * SearchEngine is constructed directly as a concrete class, and it receives the same singleton
     * CurrencyRepository that provideCurrencyRepository returns.
     */
    @Singleton
    @Provides
    fun provideSearchEngine(
        calbelorApi: CalbelorApi,
        rxSchedulers: RxSchedulers,
        currencyRepository: CurrencyRepository,
        buildInfo: BuildInfo
    ): SearchEngine = SearchEngine(calbelorApi, rxSchedulers, currencyRepository, buildInfo)

    /**
     * Only this provider is open, as is the class, so a subclass of the module passed to init can
     * supply a different SearchRepository.
     */
    @Singleton
    @Provides
    open fun provideSearchRepository(
        searchPreferences: SearchPreferences,
        searchEngine: SearchEngine
    ): SearchRepository = SearchRepositoryImpl(searchPreferences, searchEngine)
}
