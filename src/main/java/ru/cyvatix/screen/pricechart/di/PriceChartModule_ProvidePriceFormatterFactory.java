/*
 * Factory for the passenger price hint formatter. get() gathers app preferences, search params and
 * a string provider from its three providers and passes them to the static
 * PriceChartModule.providePriceFormatter. The price chart component gives it the same cached
 * search params provider the calculator uses, so formatter and calculator work from one
 * SearchParams object.
 */
package ru.cyvatix.screen.pricechart.di;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class PriceChartModule_ProvidePriceFormatterFactory implements Factory<PassengerPriceHintFormatter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParams> searchParamsProvider;

  public final Provider<StringProvider> stringProvider;

  public PriceChartModule_ProvidePriceFormatterFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PassengerPriceHintFormatter get() {
    // Providers are read in declaration order on every call; caching, if any, comes only from how
    // the component wraps this factory.
    return providePriceFormatter(appPreferencesProvider.get(), searchParamsProvider.get(), stringProvider.get());
  }

  public static PriceChartModule_ProvidePriceFormatterFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider) {
    return new PriceChartModule_ProvidePriceFormatterFactory(appPreferencesProvider, searchParamsProvider, stringProvider);
  }

  public static PassengerPriceHintFormatter providePriceFormatter(AppPreferences appPreferences,
      SearchParams searchParams, StringProvider stringProvider) {
    // A null from the module method throws NullPointerException with this message, so callers
    // never receive a null formatter.
    return Preconditions.checkNotNull(PriceChartModule.providePriceFormatter(appPreferences, searchParams, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
