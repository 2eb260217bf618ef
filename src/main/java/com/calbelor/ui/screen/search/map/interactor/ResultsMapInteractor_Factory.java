/*
 * Supplies ResultsMapInteractor objects through Dagger's Factory interface from ten injected
 * providers. The constructor, or the static create, stores the providers. get() takes one value
 * from each, in field order, and passes them to newInstance, which calls the interactor
 * constructor directly. Nothing is cached or null-checked, so each get() produces a new
 * interactor, and a null provider fails only when get() reaches it.
 */
package com.calbelor.ui.screen.search.map.interactor;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsMapInteractor_Factory implements Factory<ResultsMapInteractor> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchParams> searchParamsProvider;

  /**
   * Despite the name, this is a Provider of StringProvider; calling get() on it returns the
   * StringProvider handed to the interactor.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * The clusterer is fetched on each get() like every other dependency, so the interactor receives
   * whatever instance the provider gives at that moment.
   */
  public final Provider<ResultsClusterer> clustererProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public final Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider;

  /**
   * Stores the ten providers as given; create and get() both follow this parameter order.
   */
  public ResultsMapInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider,
      Provider<ResultsClusterer> clustererProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencySignFormatter> currencySignFormatterProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringProvider = stringProvider;
    this.clustererProvider = clustererProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.poiZoneSelectorInteractorProvider = poiZoneSelectorInteractorProvider;
  }

  @Override
  public ResultsMapInteractor get() {
    // All ten providers are called left to right before construction; if any throws, the later
    // providers are not called and no interactor is built.
    return newInstance(searchRepositoryProvider.get(), filtersRepositoryProvider.get(), searchParamsProvider.get(), stringProvider.get(), clustererProvider.get(), profilePreferencesProvider.get(), favoritesRepositoryProvider.get(), priceFormatterProvider.get(), currencySignFormatterProvider.get(), poiZoneSelectorInteractorProvider.get());
  }

  /**
   * Static twin of the constructor with identical parameter order, returning a new factory each
   * time.
   */
  public static ResultsMapInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider,
      Provider<ResultsClusterer> clustererProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencySignFormatter> currencySignFormatterProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider) {
    return new ResultsMapInteractor_Factory(searchRepositoryProvider, filtersRepositoryProvider, searchParamsProvider, stringProvider, clustererProvider, profilePreferencesProvider, favoritesRepositoryProvider, priceFormatterProvider, currencySignFormatterProvider, poiZoneSelectorInteractorProvider);
  }

  /**
   * Direct construction path for callers holding resolved values; get() also ends here, so both
   * routes build the interactor the same way.
   */
  public static ResultsMapInteractor newInstance(SearchRepository searchRepository,
      FiltersRepository filtersRepository, SearchParams searchParams, StringProvider stringProvider,
      ResultsClusterer clusterer, ProfilePreferences profilePreferences,
      FavoritesRepository favoritesRepository, PriceFormatter priceFormatter,
      CurrencySignFormatter currencySignFormatter,
      PoiZoneSelectorInteractor poiZoneSelectorInteractor) {
    // Values go to the constructor by position, unchanged and unchecked.
    return new ResultsMapInteractor(searchRepository, filtersRepository, searchParams, stringProvider, clusterer, profilePreferences, favoritesRepository, priceFormatter, currencySignFormatter, poiZoneSelectorInteractor);
  }
}
