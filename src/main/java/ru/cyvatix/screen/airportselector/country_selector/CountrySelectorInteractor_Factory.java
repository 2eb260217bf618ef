/*
 * Provides CountrySelectorInteractor instances from four providers: the price repository, the
 * places repository, the adapter composer and the search-parameter storage. get resolves each
 * provider in constructor order and hands the values to newInstance. create only wraps the four
 * providers in a new factory.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.min_prices.CountrySelectorRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class CountrySelectorInteractor_Factory implements Factory<CountrySelectorInteractor> {
  public final Provider<CountrySelectorRepository> countrySelectorRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<CountrySelectorAdapterComposer> composerProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public CountrySelectorInteractor_Factory(
      Provider<CountrySelectorRepository> countrySelectorRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<CountrySelectorAdapterComposer> composerProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider) {
    this.countrySelectorRepositoryProvider = countrySelectorRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.composerProvider = composerProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
  }

  @Override
  public CountrySelectorInteractor get() {
    // Nothing is cached: every get builds a new interactor from whatever the four providers return
    // at that moment.
    return newInstance(countrySelectorRepositoryProvider.get(), placesRepositoryProvider.get(), composerProvider.get(), searchParamsStorageProvider.get());
  }

  public static CountrySelectorInteractor_Factory create(
      Provider<CountrySelectorRepository> countrySelectorRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<CountrySelectorAdapterComposer> composerProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider) {
    return new CountrySelectorInteractor_Factory(countrySelectorRepositoryProvider, placesRepositoryProvider, composerProvider, searchParamsStorageProvider);
  }

  /**
   * The four parameter types are distinct, so a changed interactor constructor surfaces here as a
   * compile error rather than as wrong wiring.
   */
  public static CountrySelectorInteractor newInstance(
      CountrySelectorRepository countrySelectorRepository, PlacesRepository placesRepository,
      CountrySelectorAdapterComposer composer, SearchParamsStorage searchParamsStorage) {
    return new CountrySelectorInteractor(countrySelectorRepository, placesRepository, composer, searchParamsStorage);
  }
}
