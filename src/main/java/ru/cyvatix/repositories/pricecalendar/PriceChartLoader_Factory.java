/*
 * Builds PriceChartLoader instances from AppPreferences, a SearchParamsRepository and a
 * PriceChartRepository, each held behind a provider. get() resolves the three providers in that
 * order and passes the results to the static newInstance. create() wraps the providers without
 * resolving them, so no dependency is built until get() runs.
 */
package ru.cyvatix.repositories.pricecalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class PriceChartLoader_Factory implements Factory<PriceChartLoader> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParamsRepository> seachParamsRepositoryProvider;

  /**
   * The loader receives a PriceChartRepository through this provider and never receives a
   * MinPricesService itself, so price data reaches it only through that repository.
   */
  public final Provider<PriceChartRepository> priceChartRepositoryProvider;

  public PriceChartLoader_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> seachParamsRepositoryProvider,
      Provider<PriceChartRepository> priceChartRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.seachParamsRepositoryProvider = seachParamsRepositoryProvider;
    this.priceChartRepositoryProvider = priceChartRepositoryProvider;
  }

  @Override
  public PriceChartLoader get() {
    // Each call resolves all three providers and returns a new PriceChartLoader, because this
    // factory keeps nothing between calls.
    return newInstance(appPreferencesProvider.get(), seachParamsRepositoryProvider.get(), priceChartRepositoryProvider.get());
  }

  public static PriceChartLoader_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> seachParamsRepositoryProvider,
      Provider<PriceChartRepository> priceChartRepositoryProvider) {
    return new PriceChartLoader_Factory(appPreferencesProvider, seachParamsRepositoryProvider, priceChartRepositoryProvider);
  }

  public static PriceChartLoader newInstance(AppPreferences appPreferences,
      SearchParamsRepository seachParamsRepository,
      PriceChartRepository priceChartRepository) {
    return new PriceChartLoader(appPreferences, seachParamsRepository, priceChartRepository);
  }
}
