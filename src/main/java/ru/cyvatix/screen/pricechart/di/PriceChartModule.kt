/*
 * Dagger providers for the price chart screen's search context. One SearchParams is chosen per
 * component from the params' source. Because it is MvpScope, that same instance is shared by the
 * price calculator and the hint formatter, which both read its passengers.
 */
package ru.cyvatix.screen.pricechart.di

import com.ixdelia.utils.resources.StringProvider

import dagger.Module
import dagger.Provides

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.searching.SearchParamsStorage
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import ru.cyvatix.search.PassengerPriceCalculator
import ru.cyvatix.utils.PassengerPriceHintFormatter

@Module
object PriceChartModule {

    @JvmStatic
    @Provides
    @MvpScope
    fun provideSearchParams(
        params: PriceChartParams,
        searchParamsStorage: SearchParamsStorage,
        searchParamsRepository: SearchParamsRepository
    ): SearchParams = when (params.source) {
        // The date picker reads stored simple search params for the price calendar source. Every
        // other source uses the repository's current search params.
        PriceChartSource.DATEPICKER -> searchParamsStorage.getSimpleSearchParams(SearchSource.PriceCalendar.searchParamsSource)
        else -> searchParamsRepository.searchParams
    }

    @JvmStatic
    @Provides
    @MvpScope
    fun providePriceCalculator(appPreferences: AppPreferences, searchParams: SearchParams): PassengerPriceCalculator {
        return PassengerPriceCalculator(appPreferences, searchParams.passengers)
    }

    @JvmStatic
    @Provides
    @MvpScope
    fun providePriceFormatter(
        appPreferences: AppPreferences,
        searchParams: SearchParams,
        stringProvider: StringProvider
    ): PassengerPriceHintFormatter {
        // Uses the same scoped SearchParams as the calculator, so hints and prices are based on
        // the same passengers.
        return PassengerPriceHintFormatter(appPreferences, searchParams.passengers, stringProvider)
    }
}
