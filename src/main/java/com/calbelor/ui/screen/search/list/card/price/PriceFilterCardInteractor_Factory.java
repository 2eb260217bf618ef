/*
 * Creates PriceFilterCardInteractor instances from five Provider objects, one for each constructor
 * argument. get() pulls a value from each provider and passes the values to newInstance(), which
 * calls the constructor directly. create() wraps a set of providers into a factory. newInstance()
 * serves callers that already hold the five objects and need no providers.
 */
package com.calbelor.ui.screen.search.list.card.price;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFilterCardInteractor_Factory implements Factory<PriceFilterCardInteractor> {
  /**
   * The providers are stored rather than resolved, so each get() asks them again and can receive
   * new values.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public PriceFilterCardInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencySignFormatter> currencySignFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  /**
   * Every call builds a new interactor. Providers are queried left to right, from searchRepository
   * through profilePreferences, and if one throws, the later ones are not asked.
   */
  @Override
  public PriceFilterCardInteractor get() {
    return newInstance(searchRepositoryProvider.get(), filtersRepositoryProvider.get(), priceFormatterProvider.get(), currencySignFormatterProvider.get(), profilePreferencesProvider.get());
  }

  /**
   * Does the same as the public constructor. Providers are not null-checked, so a null provider
   * only shows up when get() calls it.
   */
  public static PriceFilterCardInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencySignFormatter> currencySignFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new PriceFilterCardInteractor_Factory(searchRepositoryProvider, filtersRepositoryProvider, priceFormatterProvider, currencySignFormatterProvider, profilePreferencesProvider);
  }

  /**
   * Passes the values through unchanged in the order the PriceFilterCardInteractor constructor
   * expects; no provider is involved.
   */
  public static PriceFilterCardInteractor newInstance(SearchRepository searchRepository,
      FiltersRepository filtersRepository, PriceFormatter priceFormatter,
      CurrencySignFormatter currencySignFormatter, ProfilePreferences profilePreferences) {
    return new PriceFilterCardInteractor(searchRepository, filtersRepository, priceFormatter, currencySignFormatter, profilePreferences);
  }
}
