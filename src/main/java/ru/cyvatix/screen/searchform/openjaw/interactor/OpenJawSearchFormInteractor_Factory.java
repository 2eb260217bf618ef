/*
 * Supplies OpenJawSearchFormInteractor instances to the Dagger graph from four injected providers:
 * search-parameter storage, the search manager, the open-jaw validator and SharedPreferences. The
 * graph gets the factory through create and then calls get whenever it needs an interactor.
 * newInstance is the only place that calls the interactor's constructor, so any change to that
 * constructor's parameters must be matched here and in the providers passed to create.
 */
package ru.cyvatix.screen.searchform.openjaw.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator;
import ru.cyvatix.search.SearchManager;

public final class OpenJawSearchFormInteractor_Factory implements Factory<OpenJawSearchFormInteractor> {
  /**
   * Dependencies are held as providers rather than values, so each one is resolved only when get
   * runs.
   */
  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<OpenJawSearchParamsValidator> validatorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OpenJawSearchFormInteractor_Factory(Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<OpenJawSearchParamsValidator> validatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.validatorProvider = validatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenJawSearchFormInteractor get() {
    // Each call resolves all four providers and builds a new interactor. The factory keeps no
    // instance, so any sharing depends on how the providers themselves are scoped.
    return newInstance(searchParamsStorageProvider.get(), searchManagerProvider.get(), validatorProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpenJawSearchFormInteractor_Factory create(
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<OpenJawSearchParamsValidator> validatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OpenJawSearchFormInteractor_Factory(searchParamsStorageProvider, searchManagerProvider, validatorProvider, sharedPreferencesProvider);
  }

  public static OpenJawSearchFormInteractor newInstance(SearchParamsStorage searchParamsStorage,
      SearchManager searchManager, OpenJawSearchParamsValidator validator,
      SharedPreferences sharedPreferences) {
    return new OpenJawSearchFormInteractor(searchParamsStorage, searchManager, validator, sharedPreferences);
  }
}
