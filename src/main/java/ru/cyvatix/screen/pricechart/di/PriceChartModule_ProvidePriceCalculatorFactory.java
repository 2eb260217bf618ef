/*
 * Factory for the passenger price calculator. get() takes app preferences and search params from
 * its providers and passes them to the static PriceChartModule.providePriceCalculator, rejecting a
 * null result. In the price chart component this factory is wrapped in DoubleCheck, so its get()
 * runs once per component.
 */
package ru.cyvatix.screen.pricechart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.search.PassengerPriceCalculator;

public final class PriceChartModule_ProvidePriceCalculatorFactory implements Factory<PassengerPriceCalculator> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParams> searchParamsProvider;

  public PriceChartModule_ProvidePriceCalculatorFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParams> searchParamsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsProvider = searchParamsProvider;
  }

  @Override
  public PassengerPriceCalculator get() {
    // No caching at this level; each call reads both providers and invokes the module method anew.
    return providePriceCalculator(appPreferencesProvider.get(), searchParamsProvider.get());
  }

  public static PriceChartModule_ProvidePriceCalculatorFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParams> searchParamsProvider) {
    return new PriceChartModule_ProvidePriceCalculatorFactory(appPreferencesProvider, searchParamsProvider);
  }

  public static PassengerPriceCalculator providePriceCalculator(
      AppPreferences appPreferences, SearchParams searchParams) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to the presenter.
    return Preconditions.checkNotNull(PriceChartModule.providePriceCalculator(appPreferences, searchParams), "Cannot return null from a non-@Nullable @Provides method");
  }
}
